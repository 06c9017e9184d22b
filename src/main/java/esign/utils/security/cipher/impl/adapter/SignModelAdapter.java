/*
 * Maps AsymmetricAlgorithmModel values to key algorithm names, RSA to "RSA" and DSA to "DSA".
 * AsymmetricSignerProviderFactory uses these names both as the key algorithm and as the tail of a
 * name such as "SHA256withRSA". Lookups go through a shared EnumAdapter keyed by each constant's
 * getFrom value, and each constant maps to itself.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.EnumMapped;
import esign.utils.security.model.AsymmetricAlgorithmModel;

public enum SignModelAdapter implements EnumMapped<AsymmetricAlgorithmModel,SignModelAdapter>{

    RSA(AsymmetricAlgorithmModel.RSA, "RSA"),
    DSA(AsymmetricAlgorithmModel.DSA, "DSA")
    ;

    private String signAlg;
    private AsymmetricAlgorithmModel signType;
    /**
     * Built once when the class loads; from delegates each lookup to it.
     */
    private static final EnumAdapter<SignModelAdapter, AsymmetricAlgorithmModel,SignModelAdapter> adapter = new EnumAdapter<>(SignModelAdapter.class);

    SignModelAdapter(AsymmetricAlgorithmModel signType, String signAlg){
        this.signType = signType;
        this.signAlg = signAlg;
    }
    public static SignModelAdapter from(AsymmetricAlgorithmModel model){
        return adapter.lookup(model);
    }
    public String algorithm(){
        return this.signAlg;
    }

    @Override
    public AsymmetricAlgorithmModel getFrom() {
        return this.signType;
    }

    @Override
    public SignModelAdapter getTo() {
        return this;
    }
}
