/*
 * Rebuilds FenroTorServiceFrotaStep1Activity.Params from a Parcel. It reads the station and then
 * the payment method, in the order that writeToParcel writes them.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;

public final class ParamsCreator implements Parcelable.Creator {
    public ParamsCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        FenroTorServiceFrotaStep1Activity.Params params = new FenroTorServiceFrotaStep1Activity.Params();
        Object readValue = parcel.readValue(PetroStation.class.getClassLoader());
        // A null read back makes this throw, so a Params with either field null cannot be restored
        // from a parcel.
        Objects.requireNonNull(readValue);
        params.petroStation = (PetroStation) readValue;
        Object readValue2 = parcel.readValue(PaymentMethod.class.getClassLoader());
        Objects.requireNonNull(readValue2);
        params.paymentMethod = (PaymentMethod) readValue2;
        return params;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        // Returns an empty array of the given size, as Parcelable.Creator requires for typed
        // arrays.
        return new FenroTorServiceFrotaStep1Activity.Params[i10];
    }
}
