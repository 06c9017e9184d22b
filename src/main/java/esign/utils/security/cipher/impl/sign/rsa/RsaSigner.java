/*
 * Signs and verifies data with java.security.Signature, taking the key algorithm for KeyFactory
 * and the full signature algorithm name for Signature separately. The key is kept as raw bytes.
 * Each sign call rebuilds it with KeyUtils.generatePrivateKey and each verify call with
 * KeyUtils.generatePublicKey, then re-initializes the one shared Signature before feeding it the
 * data. Signing therefore needs bytes the private-key path accepts, and verifying needs bytes the
 * public-key path accepts. Failures are logged and rethrown as FormattedException with codes from
 * ErrorCodes.
 */
package esign.utils.security.cipher.impl.sign.rsa;

import esign.utils.coding.Coder;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.security.KeyUtils;
import esign.utils.security.cipher.impl.Signer;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RsaSigner implements Signer {
	
	private byte[] keyBytes;

	private Signature signature;
	
	private String algorithm;
	
	private static final Logger log = LoggerFactory.getLogger(RsaSigner.class);

	public RsaSigner(String asymmetricAlgorithm, String algorithmFully) throws FormattedException {
		this.algorithm = asymmetricAlgorithm;
		// An unknown signature algorithm fails here with CODE_200100, while the key algorithm is
		// only checked at the first sign or verify.
		this.signature = this.createSignature(algorithmFully);
	}

	@Override
	public Signer setKey(String key) throws FormattedException {
		String pretreat = KeyUtils.pretreat(key);
		// The string goes through KeyUtils.pretreat and is then Base64-decoded, and the bytes are
		// stored unchecked until sign or verify.
		return setKey(Coder.BASE64.decode(pretreat));
	}

	@Override
	public Signer setKey(byte[] key) throws FormattedException {
		this.keyBytes = key;
		return this;
	}

	@Override
	public byte[] sign(byte[] data) throws FormattedException {
		// Re-initializing resets the Signature, so data left from an earlier, unfinished call is
		// dropped.
		initSigner(signature, keyBytes);
		try {
			signature.update(data);
			return signature.sign();
		} catch (SignatureException e) {
			log.error("sign failed.", e);
			throw ErrorCodes.CODE_200104.newException(e);
		}
	}

	@Override
	public boolean verify(byte[] data, final byte[] signatureData) throws FormattedException {
		initVerifier(signature, keyBytes);
		try {
			signature.update(data);
			// A return of false means the signature does not match, while a malformed signature
			// raises SignatureException, which is mapped to CODE_200105.
			return signature.verify(signatureData);
		} catch (SignatureException e) {
			log.error("verify failed.", e);
			throw ErrorCodes.CODE_200105.newException(e);
		}
	}

	private void initSigner(Signature signature, byte[] key) throws FormattedException {

		KeyFactory fac = createKeyFactory(algorithm);

		PrivateKey pk;
		try {
			pk = KeyUtils.generatePrivateKey(fac, key);
		} catch (InvalidKeySpecException e) {
			log.error("invalid key spec to generate private key.", algorithm);
			throw ErrorCodes.CODE_200101.newException(e);
		}

		try {
			signature.initSign(pk);
		} catch (InvalidKeyException e) {
			log.error("invalid cipher key.", e);
			throw ErrorCodes.CODE_200101.newException(e);
		}
	}

	private void initVerifier(final Signature signature, final byte[] key) throws FormattedException {
		
		KeyFactory fac = createKeyFactory(algorithm);
		
		PublicKey pk;
		try {
			pk = KeyUtils.generatePublicKey(fac, key);
		} catch (InvalidKeySpecException e) {
			log.error("invalid key spec to generate pubilc key.", algorithm);
			throw ErrorCodes.CODE_200101.newException();
		}
		
		try {
			signature.initVerify(pk);
		} catch (InvalidKeyException e) {
			log.error("invalid cipher key.", e);
			throw ErrorCodes.CODE_200101.newException(e);
		}
	}

	/**
	 * A new KeyFactory is fetched on every sign and verify.
	 */
	private KeyFactory createKeyFactory(String algorithm) throws FormattedException {
		try {
			return KeyFactory.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			log.error("invalid cipher algorithm to create key factory. alg:{}", algorithm);
			throw ErrorCodes.CODE_200100.newException();
		}
	}
	
	private Signature createSignature(String algorithm) throws FormattedException {
		try {
			return Signature.getInstance(algorithm);
		} catch (Exception e) {
			log.error("create sitnature failed. algorithm:{}", algorithm);
			log.error("exception:", e);
			throw ErrorCodes.CODE_200100.newException(e);
		}
	}
}
