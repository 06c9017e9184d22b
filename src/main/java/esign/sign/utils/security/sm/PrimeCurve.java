/*
 * Curve y^2 = x^3 + ax + b over the prime field of q. Every field element it creates is a
 * PrimeFieldElement modulo this prime. One shared infinity point with null coordinates is built in
 * the constructor. decompressPoint recovers y from x and a parity bit by solving the curve
 * equation. Equality compares the prime and both coefficients.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 素域上的椭圆曲线 y^2 = x^3 + ax + b
 */
public class PrimeCurve extends EcCurve {
	
	private final BigInteger prime;
	
	private final AffinePoint infinity;
	
	
	public PrimeCurve( BigInteger q, BigInteger a, BigInteger b) {
		super();
		this.prime = q;
		// The prime must be set first, because createFieldElement reads it.
		this.coefficientA=createFieldElement(a);
		this.coefficientB=createFieldElement(b);
		infinity = new AffinePoint(this, null, null);
	}

	public BigInteger getPrime() {
		return prime;
	}

	@Override
	public int getFieldSize() {
		// Field size in bits, e.g. 256 for a 256-bit prime, which EcCurve.decodePoint turns into a
		// byte count.
		return prime.bitLength();
	}

	@Override
	public final FieldElement createFieldElement(BigInteger x) {
		return new PrimeFieldElement(this.prime, x);
	}

	@Override
	public EcPoint createPoint(BigInteger x, BigInteger y, boolean withCompression) {
		return new AffinePoint(this, this.createFieldElement(x), this.createFieldElement(y), withCompression);
	}

	@Override
	public EcPoint getInfinity() {
		return infinity;
	}
	
	@Override
	protected EcPoint decompressPoint(int yBit, BigInteger X1) {
		FieldElement x = this.createFieldElement(X1);
		// 方程的右边部分
		FieldElement alpha = x.square().add(this.coefficientA).multiply(x).add(this.coefficientB);
		// 解模平方根
		FieldElement beta = alpha.sqrt();
		// 无平方根时点无效
		if (beta == null) {
			// An x with no square root has no point, so this throws rather than returning null as
			// decodePoint's other failures do.
			throw new ArithmeticException("Invalid point compression");
		}
		BigInteger betaValue = beta.toBigInteger();
		// The two roots are beta and p - beta, and for an odd prime they have opposite parity, so
		// when beta's low bit differs from yBit the other root is used.
		int bit0 = betaValue.testBit(0) ? 1 : 0;
		// 判断找到的解是否正确
		if (bit0 != yBit) {
			// 选择另一个解
			beta = this.createFieldElement(this.prime.subtract(betaValue));
		}
		// The recovered point is marked as compressed.
		return new AffinePoint(this, x, beta, true);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;

		if (!(other instanceof PrimeCurve)) {
			return false;
		}

		PrimeCurve o = (PrimeCurve) other;
		if(coefficientA.equals(o.coefficientA) && coefficientB.equals(o.coefficientB) && prime.equals(o.prime)) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return coefficientA.hashCode() ^ coefficientB.hashCode() ^ prime.hashCode();
	}
	

}
