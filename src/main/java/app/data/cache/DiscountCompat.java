/*
 * Immutable pair of a discount amount and an integer type code, used as the flat JSON form of a
 * discount, with equality and hashing over both fields.
 */
package app.data.cache;

public final class DiscountCompat {
    public final double value;
    public final int discountType;

    public DiscountCompat(int discountType, double value) {
        this.value = value;
        this.discountType = discountType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountCompat)) {
            return false;
        }
        DiscountCompat discountCompat = (DiscountCompat) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as unlike -0.0, so equals matches
        // the bit-based hash below, unlike a plain == test.
        if (Double.compare(this.value, discountCompat.value) != 0) {
            return false;
        }
        return this.discountType == discountCompat.discountType;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds value's 64 bits into an int by XORing the two halves, then mixes in discountType
        // with the usual 31 multiplier.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.discountType;
    }

    @Override
    public final String toString() {
        return "DiscountCompat(value=" + this.value + ", discountType=" + this.discountType + ")";
    }
}
