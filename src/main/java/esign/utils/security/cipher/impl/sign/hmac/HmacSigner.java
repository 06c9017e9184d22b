/*
 * Computes and checks HMAC tags with one javax.crypto Mac chosen at construction. setKey wraps the
 * key bytes for that Mac's algorithm and must come before sign or verify. Each sign re-initializes
 * the shared Mac with the stored key, so one instance should not be used from several threads at
 * once.
 */
package esign.utils.security.cipher.impl.sign.hmac;

import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.security.cipher.impl.Signer;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HmacSigner implements Signer {

	private Key key;
	
	private Mac mac;
	
	private static final Logger log = LoggerFactory.getLogger(HmacSigner.class);
	
	/**
	 * @param algorithmFully  eg: HmacMD5
	 */
	public HmacSigner(String algorithmFully) throws FormattedException {
		this.mac = this.createMac(algorithmFully);
	}
	
	@Override
	public Signer setKey(String key) throws FormattedException {
		// String keys are turned into bytes with the platform default charset.
		return setKey(key.getBytes());
	}

	@Override
	public Signer setKey(byte[] key) throws FormattedException {
		this.key = new SecretKeySpec(key, mac.getAlgorithm());
		return this;
	}

	@Override
	public byte[] sign(byte[] data) throws FormattedException {
		try {
			mac.init(this.key);
		} catch (InvalidKeyException e) {
			log.error("init mac cipher failed.", e);
			throw ErrorCodes.CODE_200101.newException();
		}
		return mac.doFinal(data);
	}

	@Override
	public boolean verify(byte[] data, byte[] signature) throws FormattedException {
		// Recomputes the tag, then compares all bytes without stopping at the first mismatch.
		return MessageDigest.isEqual(signature, sign(data));
	}
	
	private Mac createMac(String algorithm) throws FormattedException {
		try {
			return Mac.getInstance(algorithm);
		} catch (Exception e) {
			log.error("create ciphter failed. algorithm:{}", algorithm);
			log.error("exception:", e);
			throw ErrorCodes.CODE_200100.newException(e);
		}
	}
}
