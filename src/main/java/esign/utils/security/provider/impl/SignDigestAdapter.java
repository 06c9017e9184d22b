/*
 * Maps digest algorithm model values to enum constants and builds combined signature algorithm
 * names. The static adapter looks up constants by the value each returns from getFrom, so
 * from(type) resolves a model value to its constant.
 */
package esign.utils.security.provider.impl;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;
import esign.utils.security.model.DigestAlgorithmModel;

public enum SignDigestAdapter implements
		EnumMapped<DigestAlgorithmModel, SignDigestAdapter> {

	MD5(DigestAlgorithmModel.MD5, "MD5"), SHA1(DigestAlgorithmModel.SHA1, "SHA1"), SHA256(
			DigestAlgorithmModel.SHA256, "SHA256");

	private String disc;
	private DigestAlgorithmModel digestType;

	/**
	 * 用于根据签名原文摘要类型查找签名类型
	 */
	private static final EnumAdapter<SignDigestAdapter, DigestAlgorithmModel, SignDigestAdapter> adapter = new EnumAdapter<SignDigestAdapter, DigestAlgorithmModel, SignDigestAdapter>(
			SignDigestAdapter.class);

	private SignDigestAdapter(DigestAlgorithmModel digestType, String disc) {
		this.disc = disc;
		this.digestType = digestType;
	}

	/**
	 * 由签名摘要类型查找签名类型
	 * 
	 * @param type
	 */
	public static SignDigestAdapter from(DigestAlgorithmModel type) {
		return adapter.lookup(type);
	}

	public String generateSignDigestAlgDiscription(String signAlg) {

		// Joins this constant's label with the signing algorithm name, so SHA256 with "RSA" gives
		// "SHA256withRSA".
		return disc + "with" + signAlg;
	}

	@Override
	public DigestAlgorithmModel getFrom() {
		return digestType;
	}

	@Override
	public SignDigestAdapter getTo() {
		return this;
	}
}
