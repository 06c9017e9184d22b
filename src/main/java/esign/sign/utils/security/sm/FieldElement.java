/*
 * Abstract finite-field element through which the curve and point code does all its coordinate
 * arithmetic, with each operation returning a FieldElement. PrimeCurve.decompressPoint treats a
 * null result from sqrt as "no root".
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 有限域值类
 */
public abstract class FieldElement {
	
	public abstract BigInteger toBigInteger();
	
	public abstract String getFieldName();
	
	public abstract int bitLength();
	
	public abstract FieldElement add(FieldElement b);
	
	public abstract FieldElement subtract(FieldElement b);
	
	public abstract FieldElement multiply(FieldElement b);
	
	public abstract FieldElement divide(FieldElement b);
	
	public abstract FieldElement negate();
	
	public abstract FieldElement square();
	
	public abstract FieldElement invert();
	
	public abstract FieldElement sqrt();
	
	public abstract byte[] getEncoded();
	
	@Override
	public String toString() {
		// Prints as LongBytes.toHex of the encoding, giving two upper-case hex digits per byte.
		return LongBytes.toHex(getEncoded());
	}
}
