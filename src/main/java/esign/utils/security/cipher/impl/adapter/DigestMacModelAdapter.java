/*
 * Maps DigestMacAlgorithmModel values to the prefix that starts a MAC algorithm name. HMAC maps to
 * "Hmac", which MacSignerProviderFactory joins with a digest name such as "SHA256" to form
 * "HmacSHA256". from resolves a model through one shared EnumAdapter built over this enum's
 * constants. Each constant reports its model through getFrom and itself through getTo.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;
import esign.utils.security.model.DigestMacAlgorithmModel;

public enum DigestMacModelAdapter implements EnumMapped<DigestMacAlgorithmModel, DigestMacModelAdapter> {

    HMAC(DigestMacAlgorithmModel.HMAC, "Hmac")
    ;

    private String disc;
    private DigestMacAlgorithmModel digestType;
    /**
     * Created once when the class loads; from delegates every lookup to it.
     */
    private static final EnumAdapter<DigestMacModelAdapter, DigestMacAlgorithmModel, DigestMacModelAdapter> adapter = new EnumAdapter<>(DigestMacModelAdapter.class);

    DigestMacModelAdapter(DigestMacAlgorithmModel digestType, String disc) {
        this.disc = disc;
        this.digestType = digestType;
    }

    public static DigestMacModelAdapter from(DigestMacAlgorithmModel type) {
        return adapter.lookup(type);
    }

    public String algorithm() {
        return this.disc;
    }

    @Override
    public DigestMacAlgorithmModel getFrom() {
        return this.digestType;
    }

    @Override
    public DigestMacModelAdapter getTo() {
        return this;
    }
}
