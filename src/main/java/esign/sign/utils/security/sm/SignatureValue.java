/*
 * Immutable (r, s) pair: the constructor stores its first argument as r and its second as s.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 签名值 (r,s)
 */
public class SignatureValue {

    public final BigInteger rValue;
    public final BigInteger sValue;

    public SignatureValue(BigInteger key, BigInteger hash) {
        this.rValue = key;
        this.sValue = hash;
    }
}
