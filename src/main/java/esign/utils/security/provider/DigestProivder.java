/*
 * Maps each DigestAlgorithmModel to its JCA digest name and hands out MessageDigest instances. A
 * static map, filled once all constants exist, backs from, which returns null for a model without
 * an entry.
 */
package esign.utils.security.provider;

import esign.utils.security.model.DigestAlgorithmModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public enum DigestProivder {

		MD5("MD5", DigestAlgorithmModel.MD5), 
		SHA1("SHA-1", DigestAlgorithmModel.SHA1), 
		SHA256("SHA-256", DigestAlgorithmModel.SHA256), 
		;

	private String disc;
	private DigestAlgorithmModel digestType;

	private static final Map<DigestAlgorithmModel, DigestProivder> models = new HashMap<DigestAlgorithmModel, DigestProivder>();

	static {
		for (DigestProivder provider : DigestProivder.values()) {
			models.put(provider.digestType, provider);
		}
	}

	private DigestProivder(String disc, DigestAlgorithmModel digestType) {
		this.disc = disc;
		this.digestType = digestType;
	}

	public static DigestProivder from(DigestAlgorithmModel model) {
		return models.get(model);
	}

	public MessageDigest provider() {
		try {
			// Returns a new MessageDigest on each call, so callers share no state. Null is
			// returned if the platform lacks the algorithm.
			return MessageDigest.getInstance(disc);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

}
