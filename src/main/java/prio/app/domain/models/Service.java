/*
 * A Filter that also holds a ServiceCategory. It is created through Service.Builder or rebuilt
 * from a Parcel. In the Parcel, Filter's own data comes first and the category ordinal follows,
 * with -1 for null.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Service entity class</p>
 */
public class Service extends Filter {

    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
    // Fields
    @SerializedName("mCategory")
    private ServiceCategory category;

    /**
     * Private, so outside the Parcel path only Builder.build creates a Service.
     */
    private Service(Builder builder) {
        super(builder);
        this.category = builder.category;
    }

    public Service(Parcel in) {
        // Filter's part is read first because writeToParcel calls super.writeToParcel before
        // writing the category.
        super(in);
        int tmpCategory = in.readInt();
        // ServiceCategory declares no constants, so category can only be null and writeToParcel
        // always writes -1. Any other stored value would index an empty array.
        category = tmpCategory == -1 ? null : ServiceCategory.values()[tmpCategory];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //Getters
    public ServiceCategory getCategory() {
        return category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(category == null ? -1 : category.ordinal());
    }

    public static final class Builder extends Filter.Builder {
        // Fields
        private ServiceCategory category;

        // Builder methods
        public Service.Builder category(ServiceCategory category) {
            this.category = category;
            return this;
        }

        /**
         * The category stays null unless category() was called before build.
         */
        @Override
        public Service build() {
            return new Service(this);
        }
    }
}
