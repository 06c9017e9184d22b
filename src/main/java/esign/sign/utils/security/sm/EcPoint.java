/*
 * Abstract elliptic-curve point that holds its curve and two field coordinates. Null coordinates
 * mean the point at infinity. Subclasses supply add, twice, subtract and negate, and this class
 * builds scalar multiplication on top of them. A point can be written either as a fixed 132-byte
 * blob or as a tagged X9.62-style encoding that EcCurve.decodePoint reads back. Equality and
 * hashing look only at the coordinates, not at the curve or the compression flag.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * 椭圆曲线上的点。曲线由非本源无符号整数 Q，以及a，b项的值确定
 */
public abstract class EcPoint {
	/**
	 * 数字签名算法中使用的椭圆曲线域
	 */
	final EcCurve curve;
	/**
	 * x坐标
	 */
	final FieldElement x;
	/**
	 * y值
	 */
	final FieldElement y;
	/**
	 * 压缩标识
	 */
	final boolean compressed;
	
	
	protected EcPoint(EcCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
		// The curve is required because multiply takes infinity from it and AffinePoint arithmetic
		// reads coefficient a and builds constants through it.
		if (curve == null) {
			throw new IllegalArgumentException("curve is null");
		}
		this.curve = curve;
		this.x = x;
		this.y = y;
		this.compressed = withCompression;
	}
	
	/**
	 * 获取椭圆曲线域
	 */
	public EcCurve getCurve() {
		return curve;
	}
	
	/**
	 * 获取点的x值
	 */
	public FieldElement getX() {
		return x;
	}
	
	/**
	 * 获取点的y值
	 */
	public FieldElement getY() {
		return y;
	}
	
	/**
	 * 是否为无穷点，x,y全为null视为加法的单位元即无穷点
	 */
	public boolean isInfinity() {
		return x == null && y == null;
	}
	
	/**
	 * 返回压缩标识
	 */
	public boolean isCompressed() {
		return compressed;
	}
	
	/**
	 * 点加法
	 * 
	 * @param other
	 *            点b
	 * @return 返回a+b的结果点
	 */
	public abstract EcPoint add(EcPoint other);
	
	/**
	 * 点的减法
	 * 
	 * @param other
	 *            被减点
	 * @return 返回c-b的结果点
	 */
	public abstract EcPoint subtract(EcPoint other);
	
	/**
	 * 倍点运算
	 * 
	 * @return 返回[2]c
	 */
	public abstract EcPoint twice();
	
	/**
	 * 点的负运算
	 * 
	 * @return 返回c的负点
	 */
	public abstract EcPoint negate();
	
	/**
	 * 判断y是否为奇数
	 * @return y是否为奇数
	 */
    protected abstract boolean isYOdd();
	
	/**
	 * 把点转换为132字节的二进制格式，
	 * 第3字节为4，x右对齐至第68字节，y右对齐至第132字节
	 * @return 点的二进制
	 */
	public byte[] toBlob() {
		// Each coordinate gets a 64-byte slot padded with leading zeros, e.g. a 32-byte x lands at
		// indexes 36..67. The point must be finite, since infinity has no coordinates to encode.
		byte[] blob = new byte[132];
		blob[3]=4;
		byte[] x=getX().getEncoded();
		System.arraycopy(x, 0, blob, 68-x.length, x.length);
		byte[] y=getY().getEncoded();
		System.arraycopy(y, 0, blob, 132-y.length, y.length);
		return blob;
	}
	
    /**
     * 把点按x9.62标准编码为字节码
     * 
     * @return 点的字节码
     */
    public byte[] getEncoded(EsECPointCompressionFlag flag) {
        // Infinity encodes as the single byte 0, which matches case 0 in EcCurve.decodePoint.
        if (isInfinity()) {
            return new byte[] { 0x00 };
        }
        //返回编码的x
        byte[] X = x.getEncoded();
        // XOffset is where y starts: one tag byte plus x, e.g. 33 for a 32-byte x.
        int XOffset = X.length + 1;
        byte[] R;
        if (flag.equals(EsECPointCompressionFlag.Compression)) {
            R = new byte[XOffset];
            // The compressed tag is 2 for even y and 3 for odd y, so a decoder can recover y from
            // x and this parity.
            R[0] = (byte) (y.toBigInteger().testBit(0) ? 0x03 : 0x02);
        } else {
            //返回编码的Y
            byte[] Y = y.getEncoded();
            R = new byte[XOffset + Y.length];
            if (flag.equals(EsECPointCompressionFlag.None)) {
                R[0] = 0x04;
            } else {
                // Any flag other than Compression and None, i.e. HyBird, gives tag 6 or 7 by y's
                // parity and still carries the full y.
                R[0] = (byte) (y.toBigInteger().testBit(0) ? 0x07 : 0x06);
            }
            System.arraycopy(Y, 0, R, XOffset, Y.length);
        }
        System.arraycopy(X, 0, R, 1, X.length);
        return R;
    }
    
	/**
	 * 点的标量乘法运算，计算k*c，
	 * 按3k与k的各位比较进行加减。
	 * @param k 
	 *            乘数
	 * @return 数量积
	 */
    public EcPoint multiply(BigInteger k) {
        if (k.signum() < 0) {
            throw new IllegalArgumentException("The multiplicator cannot be negative");
        }
        if (this.isInfinity()) {
            return this;
        }
        // A zero scalar gives the curve's infinity. Infinity times any scalar is returned
        // unchanged by the check above.
        if (k.signum() == 0) {
            return this.curve.getInfinity();
        }
        // Signed-digit method: where bits of h = 3k and k differ, the digit is +1 (h bit set, add
        // this) or -1 (subtract via neg). The top bit of h is covered by starting R at this, and
        // bit 0 is skipped because 3k and k always share it.
        BigInteger e = k, h = k.multiply(BigInteger.valueOf(3));
        EcPoint neg = this.negate();
        EcPoint R = this;
        // Trace for k = 5: h = 1111, k = 0101, so i runs 2..1. At i = 2, R = 2P and the bits are
        // equal. At i = 1, R = 4P, h has 1 and k has 0, so R = 5P. For k = 1 the loop never runs
        // and the result is P.
        for (int i = h.bitLength() - 2; i > 0; --i) {
            R = R.twice();
            boolean hBit = h.testBit(i);
            boolean eBit = e.testBit(i);
            if (hBit != eBit) {
                R = R.add(hBit ? this : neg);
            }
        }
        return R;
    }
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof EcPoint)) {
			return false;
		}

		EcPoint o = (EcPoint) other;

		// Infinity equals only another infinity.
		if (this.isInfinity()) {
			return o.isInfinity();
		}
		// Curves and compression flags are not compared, so points with the same coordinates on
		// different curves are equal.
		if(x.equals(o.x) && y.equals(o.y)) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Infinity hashes to 0, consistent with equals treating every infinity alike.
		if (this.isInfinity()) {
			return 0;
		}
		return x.hashCode() ^ y.hashCode();
	}
}
