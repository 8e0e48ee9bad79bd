/*
 * Immutable value carrying the coupon minimum amount and the action to run if the user accepts
 * raising the amount. PayClickListener emits one on the view model's fuelRequestEvent when the
 * coupon minimum exceeds the selected amount. equals, hashCode and toString compare and print both
 * fields.
 */
package app.presentation.home;

import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.Amount;

/* Parameters of the alert shown when a coupon's minimum value is above the selected amount. */
public final class CouponMinimumAlertParams {

    public final Amount minimumValue;

    public final CouponMinimumLambda onYesClick;

    public CouponMinimumAlertParams(Amount minimumValue, CouponMinimumLambda couponMinimumLambda) {
        // Only minimumValue is null-checked; onYesClick is stored as given.
        Intrinsics.checkNotNullParameter(minimumValue, "minimumValue");
        this.minimumValue = minimumValue;
        this.onYesClick = couponMinimumLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponMinimumAlertParams)) {
            return false;
        }
        CouponMinimumAlertParams couponMinimumAlertParams = (CouponMinimumAlertParams) obj;
        if (!Intrinsics.areEqual(this.minimumValue, couponMinimumAlertParams.minimumValue)) {
            return false;
        }
        if (!this.onYesClick.equals(couponMinimumAlertParams.onYesClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the minimumValue hash plus the onYesClick hash, over the same two
        // fields that equals compares.
        return this.onYesClick.hashCode() + (this.minimumValue.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so anything matching this text must use
        // the longer name.
        return "CouponMinimumAboveSelectedValueAlertParams(minimumValue=" + this.minimumValue + ", onYesClick=" + this.onYesClick + ")";
    }
}
