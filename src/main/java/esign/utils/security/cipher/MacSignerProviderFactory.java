/*
 * Builds a SignerFactory for MAC signing from a digest choice. factory computes the MAC algorithm
 * name once and binds it with the constant. Each createSigner call passes that name to the
 * constant's create, which for HMAC returns a new HmacSigner.
 */
package esign.utils.security.cipher;

import esign.utils.exception.FormattedException;
import esign.utils.security.cipher.impl.SignerFactory;
import esign.utils.security.cipher.impl.Signer;
import esign.utils.security.cipher.impl.adapter.DigestMacModelAdapter;
import esign.utils.security.cipher.impl.adapter.DigestModelAdapter;
import esign.utils.security.cipher.impl.sign.hmac.HmacSigner;
import esign.utils.security.model.DigestAlgorithmModel;

public enum MacSignerProviderFactory {
    HMAC {
        @Override
        protected Signer create(String algorithmFully) throws FormattedException {
            return new HmacSigner(algorithmFully);
        }
    };


    public SignerFactory factory(DigestAlgorithmModel digestAlg) {
        String algorithmFully = description(digestAlg);

        return new BoundMacSignerProvider(this, algorithmFully);
    }

    private String description(DigestAlgorithmModel digestAlg) {
        // Joins the "Hmac" prefix from DigestMacModelAdapter with the digest name, so SHA256 gives
        // "HmacSHA256" and MD5 gives "HmacMD5".
        return DigestMacModelAdapter.HMAC.algorithm() + DigestModelAdapter.from(digestAlg).algorithm();
    }

    protected abstract Signer create(String algorithmFully) throws FormattedException;

    /**
     * Keeps the computed name so it is derived only once per factory call, however many signers
     * are created from it.
     */
    private class BoundMacSignerProvider implements SignerFactory {

        private String algorithmFully;
        private MacSignerProviderFactory factory;

        protected BoundMacSignerProvider(MacSignerProviderFactory factory, String algorithmFully) {
            this.algorithmFully = algorithmFully;
            this.factory = factory;
        }

        @Override
        public Signer createSigner() throws FormattedException {
            return this.factory.create(this.algorithmFully);
        }
    }
}
