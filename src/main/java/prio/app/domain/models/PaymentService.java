/*
 * A Filter subtype that adds a payment service category, built through its Builder or restored
 * from an Android Parcel. The category is written after the superclass fields as its ordinal, or
 * -1 when null, and read back in the same order, so both sides must change together.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentService extends Filter {

    @SerializedName("mCategory")
    private PaymentServiceCategory category;

    public static final Parcelable.Creator<PaymentService> CREATOR = new Parcelable.Creator<PaymentService>() {
        @Override
        public PaymentService createFromParcel(Parcel source) {
            return new PaymentService(source);
        }

        @Override
        public PaymentService[] newArray(int size) {
            return new PaymentService[size];
        }
    };

    public PaymentServiceCategory getCategory() {
        return category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // PaymentServiceCategory declares no constants, so category can only be null and this line
        // always writes -1.
        dest.writeInt(this.category == null ? -1 : this.category.ordinal());
    }

    private PaymentService(PaymentService.Builder builder) {
        super(builder);
        this.category = builder.category;
    }

    public PaymentService(Parcel in) {
        super(in);
        int tmpCategory = in.readInt();
        // -1 restores null; any other value would be used as an index into the enum constants by
        // ordinal.
        this.category = tmpCategory == -1 ? null : PaymentServiceCategory.values()[tmpCategory];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends Filter.Builder {

        private PaymentServiceCategory category;

        public PaymentService.Builder category(PaymentServiceCategory category) {
            this.category = category;
            return this;
        }

        @Override
        public PaymentService build() {
            // The private constructor lets Filter take its shared fields from the builder before
            // the category is copied.
            return new PaymentService(this);
        }
    }

}
