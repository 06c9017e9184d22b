/*
 * Turns an asymmetric algorithm plus a digest choice into a ready java.security.Signature. from
 * resolves the constant for an AsymmetricAlgorithmModel through an EnumAdapter over this enum
 * class. signer and verifier both run createSignature. It fetches a KeyFactory for the key
 * algorithm, asks SignDigestAdapter for the combined signature algorithm name, creates the
 * Signature, and lets a KeyInitializer load the key bytes as a private or public key. Every call
 * returns a new initialized Signature, which callers then feed with update before calling sign or
 * verify.
 */
package esign.utils.security.provider;

import esign.utils.Base64Utils;
import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.security.KeyUtils;
import esign.utils.security.model.AsymmetricAlgorithmModel;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.impl.SignDigestAdapter;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SignerProivder implements EnumMapped<AsymmetricAlgorithmModel, SignerProivder> {

	RSA(AsymmetricAlgorithmModel.RSA, "RSA"), DSA(AsymmetricAlgorithmModel.DSA, "DSA"),

	;

	private String signAlg;

	private AsymmetricAlgorithmModel signType;

	private static final EnumAdapter<SignerProivder, AsymmetricAlgorithmModel, SignerProivder> adapter = new EnumAdapter<SignerProivder, AsymmetricAlgorithmModel, SignerProivder>(SignerProivder.class);

	private static final Logger LOGGER = LoggerFactory.getLogger(SignerProivder.class);

	private SignerProivder(AsymmetricAlgorithmModel signType, String signAlg) {
		this.signType = signType;
		this.signAlg = signAlg;
	}

	public static SignerProivder from(AsymmetricAlgorithmModel model) {
		return adapter.lookup(model);
	}

	public Signature signer(DigestAlgorithmModel digest, String pkcs8Key) throws FormattedException {

		// The string is Base64-decoded by Base64Utils before the byte form runs.
		return signer(digest,  Base64Utils.decode(pkcs8Key));
	}
	
	public Signature signer(DigestAlgorithmModel digest, byte[] pkcs8Key) throws FormattedException {

		return createSignature(digest, pkcs8Key, new SignerInit());
	}

	public Signature verifier(DigestAlgorithmModel digest, byte[] x509Key) throws FormattedException {
		
		return createSignature(digest, x509Key, new VerifierInit());
	}

	private Signature createSignature(DigestAlgorithmModel digest, byte[] key, KeyInitializer initKey) throws FormattedException {

		KeyFactory keyFactory;
		try {
			keyFactory = KeyFactory.getInstance(signAlg);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("no such alg. alg:{}", signAlg);
			LOGGER.error("exception:", e);
			throw ErrorCodes.CODE_200100.newException(e);
		}

		// SignDigestAdapter builds the full algorithm name from the digest and signAlg; a name
		// that Signature.getInstance rejects fails with CODE_200100.
		String signDigestWithAlg = SignDigestAdapter.from(digest).generateSignDigestAlgDiscription(signAlg);
		Signature sig;
		try {
			sig = Signature.getInstance(signDigestWithAlg);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("no such alg. alg:{}", signDigestWithAlg);
			LOGGER.error("exception:", e);
			throw ErrorCodes.CODE_200100.newException(e);
		}

		// The key is loaded last, after both lookups succeed; bad key bytes, or a key the
		// Signature refuses, end in CODE_200101.
		initKey.init(keyFactory, sig, key);

		return sig;
	}

	/**
	 * Decides how createSignature loads the key bytes, so signing and verifying share the same
	 * lookup code.
	 */
	private interface KeyInitializer {
		void init(KeyFactory keyFactory, Signature signature, byte[] key) throws FormattedException;
	}

	/**
	 * Reads the bytes through KeyUtils.generatePrivateKey and prepares the Signature for signing.
	 */
	private class SignerInit implements KeyInitializer {
		@Override
		public void init(KeyFactory keyFactory, Signature signature, byte[] key) throws FormattedException {
			
			try {
				PrivateKey pk = KeyUtils.generatePrivateKey(keyFactory, key);
				signature.initSign(pk);
			} catch (InvalidKeyException e) {
				LOGGER.error("invalid key.", e);
				throw ErrorCodes.CODE_200101.newException(e);
			} catch (InvalidKeySpecException e) {
				LOGGER.error("invalid key.", e);
				throw ErrorCodes.CODE_200101.newException(e);
			}
		}
	}

	/**
	 * Reads the bytes through KeyUtils.generatePublicKey and prepares the Signature for
	 * verification.
	 */
	private class VerifierInit implements KeyInitializer {
		@Override
		public void init(KeyFactory keyFactory, Signature signature, byte[] key) throws FormattedException {
			
			try {
				PublicKey pk = KeyUtils.generatePublicKey(keyFactory, key);
				signature.initVerify(pk);
			} catch (InvalidKeyException e) {
				LOGGER.error("invalid key.", e);
				throw ErrorCodes.CODE_200101.newException(e);
			} catch (InvalidKeySpecException e) {
				LOGGER.error("invalid key.", e);
				throw ErrorCodes.CODE_200101.newException(e);
			}
		}
	}

	/**
	 * getFrom and getTo form the EnumMapped pair: each constant stands for its model and maps to
	 * itself.
	 */
	@Override
	public AsymmetricAlgorithmModel getFrom() {
		return signType;
	}

	@Override
	public SignerProivder getTo() {
		return this;
	}

}
