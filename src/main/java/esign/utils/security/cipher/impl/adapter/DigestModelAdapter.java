/*
 * Maps DigestAlgorithmModel values to digest names written without hyphens ("MD5", "SHA1",
 * "SHA256"). The signer factories append these names to "Hmac" or place them before "with" plus a
 * key algorithm. from finds the constant for a model through a shared EnumAdapter. getFrom and
 * getTo give the model-to-constant pair, with each constant mapping to itself.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;
import esign.utils.security.model.DigestAlgorithmModel;

public enum DigestModelAdapter implements EnumMapped<DigestAlgorithmModel, DigestModelAdapter> {


    MD5(DigestAlgorithmModel.MD5,"MD5"),
    SHA1(DigestAlgorithmModel.SHA1, "SHA1"),
    SHA256(DigestAlgorithmModel.SHA256, "SHA256");

    private String disc;
    private DigestAlgorithmModel digestType;
    /**
     * Built once over the constants' getFrom values; from passes every lookup to it.
     */
    private static final EnumAdapter<DigestModelAdapter, DigestAlgorithmModel, DigestModelAdapter> adapter = new EnumAdapter<>(DigestModelAdapter.class);

    DigestModelAdapter(DigestAlgorithmModel digestType, String disc) {
        this.disc = disc;
        this.digestType = digestType;
    }

    public static DigestModelAdapter from(DigestAlgorithmModel type) {
        return adapter.lookup(type);
    }

    public String algorithm() {
        return this.disc;
    }

    @Override
    public DigestAlgorithmModel getFrom() {
        return this.digestType;
    }

    @Override
    public DigestModelAdapter getTo() {
        return this;
    }
}
