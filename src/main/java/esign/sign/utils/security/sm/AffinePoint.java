/*
 * Point in affine coordinates using the chord-and-tangent formulas. add uses the line through two
 * points, twice uses the tangent slope (3x^2 + a) / 2y, and negate flips y. Infinity is the point
 * whose coordinates are both null.
 */
package esign.sign.utils.security.sm;

import java.math.BigInteger;

/**
 * <p>
 * Elliptic curve points over Fp
 * </p>
 */
public class AffinePoint extends EcPoint {
    public AffinePoint(EcCurve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    public AffinePoint(EcCurve curve, FieldElement x, FieldElement y, boolean compressed) {
        super(curve, x, y, compressed);

        // Coordinates must be either both null (infinity) or both set.
        if ((x != null && y == null) || (x == null && y != null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
    }

    @Override
    protected boolean isYOdd() {
        return this.getY().toBigInteger().testBit(0);
    }

    /**
     * Add a point to this point
     */
    @Override
    public EcPoint add(EcPoint b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Equal x means the same point, which is doubled, or a point and its negative, whose sum
        // is infinity.
        if (this.x.equals(b.x)) {
            if (this.y.equals(b.y)) {
                return this.twice();
            }
            return this.curve.getInfinity();
        }

        // Slope is (y2 - y1) / (x2 - x1). Then x3 = slope^2 - x1 - x2 and y3 = slope * (x1 - x3) -
        // y1.
        FieldElement gamma = b.y.subtract(this.y).divide(b.x.subtract(this.x));
        FieldElement x3 = gamma.square().subtract(this.x).subtract(b.x);
        FieldElement y3 = gamma.multiply(this.x.subtract(x3)).subtract(this.y);
        // The sum is never marked compressed, while twice and negate keep this point's flag.
        return new AffinePoint(this.curve, x3, y3);
    }

    /**
     * Double current point
     */
    @Override
    public EcPoint twice() {
        if (this.isInfinity()) {
            return this;
        }
        // A point with y = 0 has a vertical tangent, so its double is infinity. This check also
        // avoids dividing by 2y = 0.
        if (this.y.toBigInteger().signum() == 0) {
            return this.curve.getInfinity();
        }
        FieldElement TWO = this.curve.createFieldElement(BigInteger.valueOf(2));
        FieldElement THREE = this.curve.createFieldElement(BigInteger.valueOf(3));
        FieldElement gamma = this.x.square().multiply(THREE).add(this.curve.getA()).divide(this.y.multiply(TWO));
        FieldElement x3 = gamma.square().subtract(this.x.multiply(TWO));
        FieldElement y3 = gamma.multiply(this.x.subtract(x3)).subtract(this.y);
        return new AffinePoint(this.curve, x3, y3, compressed);
    }

    /**
     * Subtract a point
     */
    @Override
    public EcPoint subtract(EcPoint b) {
        // Subtracting infinity is a no-op, and otherwise this adds the negated point.
        if (b.isInfinity()) {
            return this;
        }
        return this.add(b.negate());
    }

    /**
     * Calculate the negative point of this point
     */
    @Override
    public EcPoint negate() {
        // Keeps x and negates y in the field. subtract and EcPoint.multiply call this only after
        // ruling out infinity.
        return new AffinePoint(this.curve, this.x, this.y.negate(), compressed);
    }
}
