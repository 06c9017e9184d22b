/*
 * Base for a curve y^2 = x^3 + ax + b. Subclasses supply the field size, the factories for field
 * elements and points, the point at infinity and point decompression. decodePoint here parses the
 * tagged X9.62-style encoding that EcPoint.getEncoded writes. The first byte picks the form. The
 * number of bytes consumed is reported through a LengthHolder, so a caller can step past the point
 * in a larger buffer. Uncompressed and hybrid points that fail the curve equation are rejected.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * 椭圆曲线抽象类
 */
public abstract class EcCurve {
	/**
	 * 标识 a，x1项的系数
	 */
	protected FieldElement coefficientA;
	/**
	 * 标识 b, x0项的系数
	 */
	protected FieldElement coefficientB;
    
    /**
     * 标识 A 系数，x1项的系数
     * 
     * @return a 值
     */
    public FieldElement getA() {
		return coefficientA;
	}
    
    /**
     * 标识 B 系数，x0的系数
     * @return b 值
     */
    public FieldElement getB() {
		return coefficientB;
	}
    
    /**
     * 有限域的位长度
     */
    public abstract int getFieldSize();

    /**
     * 创建域元素
     * 
     * @param v
     *            无符号大数
     * @return 域元素
     */
    public abstract FieldElement createFieldElement(BigInteger v);
    
    /**
     * 根据x，y坐标生成点
     * 
     * @param x 点x坐标
     * @param y 点y坐标
     * @param withCompression
     *            是否使用压缩模式
     * @return 点
     */
    public abstract EcPoint createPoint(BigInteger x, BigInteger y, boolean withCompression);
    /**
     * @return 返回无穷远点
     */
    public abstract EcPoint getInfinity();
    /**
     * Decompress a compressed point (AffinePoint compression)
     * 
     * @param yBit
     *            the position of the sign.
     * @param x
     *            the field element.
     * @return the decompressed point.
     */
    protected abstract EcPoint decompressPoint(int yBit, BigInteger x);
    
    /**
     * 解码点
     * 
     * @param encoded
     *            编码后的点数据
     * @param offset
     *            编码数组开始坐标
     * @param handleLength
     *            用于接收解码所用的字节长度，无法识别时为0
     * @return 解码的点，失败返回为null
     */
    public EcPoint decodePoint(byte[] encoded, int offset, LengthHolder handleLength) {
        //有限域的字节数
    	int fieldSizeInBytes = (getFieldSize() + 7) >> 3;
        byte PC;//点描述符
       
        // fieldSizeInBytes rounds the bit length up to whole bytes: a 256-bit prime gives (256 +
        // 7) >> 3 = 32.
        switch(PC = encoded[offset]) {
        //无穷远点
        case 0:
        	handleLength.length = 1;
            return getInfinity();
        //压缩模式：压缩Y_TILDE
        case 2:
        case 3:
            // The compressed form is the tag byte plus x only, e.g. 1 + 32 = 33 bytes.
            handleLength.length = fieldSizeInBytes + 1;
            // The length is stored before the bounds check, so a truncated buffer still reports
            // the expected size while null is returned.
            if (offset + handleLength.length > encoded.length) {
                return null;
            }
            BigInteger X = new BigInteger(1, Arrays.copyOfRange(encoded, offset + 1, offset + 1 + fieldSizeInBytes));
            // The low bit of tag 2 or 3 is y's parity, which decompressPoint uses to choose
            // between the two square roots.
            return decompressPoint(PC & 1, X);
        //无压缩或混合模式
        case 4:
        case 6:
        case 7:
        	// Uncompressed and hybrid forms carry x and then y, e.g. 1 + 2 * 32 = 65 bytes for a
        	// 256-bit field.
        	handleLength.length = (fieldSizeInBytes << 1) + 1;
            if (offset + handleLength.length > encoded.length) {
                return null;
            }
            X = new BigInteger(1, Arrays.copyOfRange(encoded, offset + 1, offset + 1 + fieldSizeInBytes));
            BigInteger Y = new BigInteger(1, Arrays.copyOfRange(encoded, offset + 1 + fieldSizeInBytes, offset + 1 + fieldSizeInBytes+fieldSizeInBytes));
            FieldElement xElement = createFieldElement(X);
            FieldElement yElement = createFieldElement(Y);
            // Only this branch checks the curve equation, and tags 6 and 7 are decoded exactly
            // like tag 4.
            if (!isOnCurve(xElement, yElement)) {
                return null;
            }
            return new AffinePoint(this, xElement, yElement, false);
        default:
        	// An unknown tag reports zero bytes consumed, so the caller cannot advance past it.
        	handleLength.length = 0;
            return null;
        }
    }

    /**
     * 判断点是否满足曲线方程 y^2 = x^3 + ax + b
     */
    private boolean isOnCurve(FieldElement x, FieldElement y) {
        // Evaluates x^3 + ax + b as (x^2 + a) * x + b to save a multiplication, then compares the
        // values as BigInteger rather than through FieldElement.equals.
        FieldElement right = x.square().add(getA()).multiply(x).add(getB());
        return y.square().toBigInteger().equals(right.toBigInteger());
    }
}
