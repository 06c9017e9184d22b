/*
 * Arithmetic in GF(p): each operation works on plain BigIntegers and wraps the result through
 * create. The constructor reduces it modulo the shared prime, so every result stays in [0, p).
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 素域GF(p)上的元素
 */
public class PrimeFieldElement extends FieldElement {

	private static final BigInteger TWO = BigInteger.valueOf(2);

	private final BigInteger prime;

	private final BigInteger value;

	public PrimeFieldElement(BigInteger prime, BigInteger value) {
		this.prime = prime;
		// BigInteger.mod never returns a negative, so for example prime 7 with value -3 stores 4.
		this.value = value.mod(prime);
	}

	@Override
	public BigInteger toBigInteger() {
		return value;
	}

	@Override
	public String getFieldName() {
		return "Fp";
	}

	@Override
	public int bitLength() {
		return prime.bitLength();
	}

	@Override
	public FieldElement add(FieldElement b) {
		return create(value.add(b.toBigInteger()));
	}

	@Override
	public FieldElement subtract(FieldElement b) {
		return create(value.subtract(b.toBigInteger()));
	}

	@Override
	public FieldElement multiply(FieldElement b) {
		return create(value.multiply(b.toBigInteger()));
	}

	@Override
	public FieldElement divide(FieldElement b) {
		// Multiplies by the modular inverse of b; modInverse throws ArithmeticException when b is
		// zero modulo the prime.
		return create(value.multiply(b.toBigInteger().modInverse(prime)));
	}

	@Override
	public FieldElement negate() {
		return create(value.negate());
	}

	@Override
	public FieldElement square() {
		return create(value.multiply(value));
	}

	@Override
	public FieldElement invert() {
		return create(value.modInverse(prime));
	}

	/**
	 * Tonelli-Shanks; null when value is not a quadratic residue
	 */
	@Override
	public FieldElement sqrt() {
		if (value.signum() == 0) {
			return this;
		}
		BigInteger pMinus1 = prime.subtract(BigInteger.ONE);
		// Euler's criterion: value^((p-1)/2) is 1 only for a nonzero square, so any other value
		// returns null.
		if (!value.modPow(pMinus1.shiftRight(1), prime).equals(BigInteger.ONE)) {
			return null;
		}
		int s = pMinus1.getLowestSetBit();
		BigInteger q = pMinus1.shiftRight(s);
		BigInteger z = TWO;
		// Searches upward from 2 for a non-residue z, whose powers drive the correction loop.
		while (z.modPow(pMinus1.shiftRight(1), prime).equals(BigInteger.ONE)) {
			z = z.add(BigInteger.ONE);
		}
		BigInteger c = z.modPow(q, prime);
		BigInteger r = value.modPow(q.add(BigInteger.ONE).shiftRight(1), prime);
		BigInteger t = value.modPow(q, prime);
		int m = s;
		// When p ≡ 3 mod 4, s is 1 and t is already 1, so r = value^((q+1)/2). For example p 7,
		// value 2: q is 3, r is 4, and 4·4 mod 7 = 2.
		while (!t.equals(BigInteger.ONE)) {
			int i = 0;
			for (BigInteger t2 = t; !t2.equals(BigInteger.ONE); t2 = t2.multiply(t2).mod(prime)) {
				i++;
			}
			BigInteger b = c.modPow(BigInteger.ONE.shiftLeft(m - i - 1), prime);
			r = r.multiply(b).mod(prime);
			c = b.multiply(b).mod(prime);
			t = t.multiply(c).mod(prime);
			m = i;
		}
		return create(r);
	}

	@Override
	public byte[] getEncoded() {
		byte[] raw = value.toByteArray();
		// The output has a fixed width of ceil(bitLength/8) bytes, for example 32 bytes for a
		// 256-bit prime. Copying the low-order bytes right-aligned drops the sign byte from
		// toByteArray and left-pads short values with zeros.
		byte[] out = new byte[(bitLength() + 7) / 8];
		int len = Math.min(raw.length, out.length);
		System.arraycopy(raw, raw.length - len, out, out.length - len, len);
		return out;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof PrimeFieldElement)) {
			return false;
		}
		PrimeFieldElement that = (PrimeFieldElement) other;
		return prime.equals(that.prime) && value.equals(that.value);
	}

	@Override
	public int hashCode() {
		return prime.hashCode() ^ value.hashCode();
	}

	private FieldElement create(BigInteger v) {
		return new PrimeFieldElement(prime, v);
	}
}
