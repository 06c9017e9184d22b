/*
 * Immutable (r, s) pair.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 签名值 (r,s)
 */
public class SignatureValue {

    public final BigInteger rValue;
    public final BigInteger sValue;

    public SignatureValue(BigInteger r, BigInteger s) {
        this.rValue = r;
        this.sValue = s;
    }
}
