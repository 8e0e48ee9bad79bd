/*
 * Restores FenroTorServiceCouponPickerActivity.Params from a Parcel. It reads two strings, then an
 * optional coupon and an optional amount.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;

public final class CouponPickerParamsCreator implements Parcelable.Creator {
    public CouponPickerParamsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each optional object is preceded by an int flag. 0 means null; any other value means the
        // object follows and is read by its own CREATOR. For example, flags 1 then 0 give a coupon
        // and a null amount. The reads must match the writer's order exactly.
        return new FenroTorServiceCouponPickerActivity.Params(parcel.readString(), parcel.readString(), (Coupon) (parcel.readInt() == 0 ? null : Coupon.CREATOR.createFromParcel(parcel)), (Amount) (parcel.readInt() == 0 ? null : Amount.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new FenroTorServiceCouponPickerActivity.Params[i10];
    }
}
