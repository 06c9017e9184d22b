/*
 * Pairs an SM2 private scalar with its public curve point and wraps each value in a java.security
 * key interface on request. Each getter builds a new wrapper on every call around the same stored
 * value.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * SM2 KeyPair
 */
public class Sm2KeyPair {
    /**
     * private key
     */
    public final BigInteger privateKey;
    /**
     * public key
     */
    public final EcPoint publicKey;

    /**
     * @param privateKey 私钥
     * @param publicKey 公钥
     */
    public Sm2KeyPair(BigInteger privateKey, EcPoint publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
    /**
     * @return 返回公钥
     */
    public PublicKey getPublicKey() {
    	// The returned key's getEncoded gives the 132-byte blob from EcPoint.toBlob.
    	return new Sm2PublicKey(publicKey);
    }
    /**
     * @return 返回私钥
     */
    public PrivateKey getPrivateKey() {
    	return new Sm2PrivateKey(privateKey);
    }
}
