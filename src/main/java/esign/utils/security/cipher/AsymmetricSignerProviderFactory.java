/*
 * Turns an asymmetric algorithm choice plus a digest choice into a SignerFactory whose
 * createSigner builds a new Signer on each call. factory takes two names from the adapter enums
 * and binds them with the chosen constant in a BoundSignerProvider. The first is the key
 * algorithm, such as "RSA", and the second is the full signature name, such as "SHA256withRSA".
 * createSigner later passes those stored names to that constant's create.
 */
package esign.utils.security.cipher;

import esign.utils.exception.FormattedException;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.security.cipher.impl.SignerFactory;
import esign.utils.security.cipher.impl.Signer;
import esign.utils.security.cipher.impl.adapter.DigestModelAdapter;
import esign.utils.security.cipher.impl.adapter.SignModelAdapter;
import esign.utils.security.cipher.impl.sign.rsa.RsaSigner;
import esign.utils.security.model.AsymmetricAlgorithmModel;
import esign.utils.security.model.DigestAlgorithmModel;

public enum AsymmetricSignerProviderFactory {

    RSA(AsymmetricAlgorithmModel.RSA) {
        @Override
        protected Signer create(String algorithm, String algorithmFully) throws FormattedException {
            // Receives the key algorithm and the full signature name, for example "RSA" and
            // "SHA256withRSA".
            return new RsaSigner(algorithm, algorithmFully);
        }
    },
    DSA(AsymmetricAlgorithmModel.DSA) {
        @Override
        protected Signer create(String algorithm, String algorithmFully) throws FormattedException {
            throw ErrorCodes.CODE_1000013.newException();
        }
    },
    ECDSA(null) {
        @Override
        protected Signer create(String algorithm, String algorithmFully) throws FormattedException {
            throw ErrorCodes.CODE_1000013.newException();
        }
    };

    /**
     * Null for ECDSA, which makes factory bind null names instead of asking the adapters for them.
     */
    private AsymmetricAlgorithmModel algorithmModel;

    private AsymmetricSignerProviderFactory(AsymmetricAlgorithmModel algorithmModel) {
        this.algorithmModel = algorithmModel;
    }

    protected abstract Signer create(String algorithm, String algorithmFully) throws FormattedException;

    public SignerFactory factory(DigestAlgorithmModel digestAlg) {
        // Returning here keeps a null model away from SignModelAdapter.from and description, so no
        // names are derived.
        if (algorithmModel == null) return new BoundSignerProvider(this, null, null);
        String algorithm = SignModelAdapter.from(algorithmModel).algorithm();
        String algorithmFully = description(digestAlg);
        return new BoundSignerProvider(this, algorithm, algorithmFully);
    }

    private String description(DigestAlgorithmModel digestAlg) {
        // Joins the digest name, the literal "with" and the key algorithm: SHA256 with RSA gives
        // "SHA256" + "with" + "RSA" = "SHA256withRSA".
        return DigestModelAdapter.from(digestAlg).algorithm() + "with" + SignModelAdapter.from(algorithmModel).algorithm();
    }

    /**
     * Keeps the names computed once in factory, so repeated createSigner calls reuse them and each
     * gets a fresh Signer from the bound constant.
     */
    private class BoundSignerProvider implements SignerFactory {

        private String algorithmFully;
        private String algorithm;
        private AsymmetricSignerProviderFactory factory;

        protected BoundSignerProvider(AsymmetricSignerProviderFactory factory, String algorithm, String algorithmFully) {
            this.algorithmFully = algorithmFully;
            this.algorithm = algorithm;
            this.factory = factory;
        }

        @Override
        public Signer createSigner() throws FormattedException {
            return this.factory.create(this.algorithm, this.algorithmFully);
        }
    }
}
