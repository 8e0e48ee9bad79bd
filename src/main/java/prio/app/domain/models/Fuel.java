package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The type Fuel. A filter with price, fuel category and fuel type.
 */
public class Fuel extends Filter implements Parcelable, Serializable {

    @SerializedName("mPrice")
    private float price;
    @SerializedName("mFuelCategory")
    private FuelCategory fuelCategory;
    @SerializedName("mFuelType")
    private FuelType fuelType;

    /**
     * Instantiates a new Fuel from the builder; the int argument is ignored.
     *
     * @param builder the builder
     * @param i       unused
     */
    public Fuel(Builder builder, int i) {
        this(builder);
    }

    /**
     * Instantiates a new Fuel.
     *
     * @param builder the builder
     */
    private Fuel(Builder builder) {
        // The Filter part is set first through the parent builder, then the fuel-only fields.
        super(builder);
        price = Builder.getPrice2(builder);
        fuelType = Builder.getFuelType2(builder);
        fuelCategory = Builder.getFuelCategory2(builder);
    }

    /**
     * Getter
     *
     * @return the Fuel Category
     */
    public FuelCategory getFuelCategory() {
        return fuelCategory;
    }

    /**
     * Getter
     *
     * @return the fuel type
     */
    public FuelType getFuelType() {
        return fuelType;
    }

    /**
     * Getter
     *
     * @return the price
     */
    public float getPrice() {
        return price;
    }

    /**
     * Fuel Category Setter
     */
    public void setFuelCategory(FuelCategory fuelCategory) {
        this.fuelCategory = fuelCategory;
    }

    /**
     * Fuel Type Setter
     */
    public void setFuelType(FuelType fuelType) {
        this.fuelType = fuelType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields come first, matching the Parcel constructor which calls super(in)
        // before reading price and the two enums.
        super.writeToParcel(dest, flags);
        dest.writeFloat(price);
        dest.writeInt(fuelCategory == null ? -1 : fuelCategory.ordinal());
        dest.writeInt(fuelType == null ? -1 : fuelType.ordinal());
    }

    public Fuel(Parcel in) {
        super(in);
        price = in.readFloat();
        // The category is written before the fuel type, so the reads must keep that order; -1
        // means null and other values index values() directly.
        int tmpSubCategory = in.readInt();
        fuelCategory = tmpSubCategory == -1 ? null : FuelCategory.values()[tmpSubCategory];
        int tmpFuelType = in.readInt();
        fuelType = tmpFuelType == -1 ? null : FuelType.values()[tmpFuelType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fuel> CREATOR = new Creator<Fuel>() {
        @Override
        public Fuel createFromParcel(Parcel in) {
            return new Fuel(in);
        }

        @Override
        public Fuel[] newArray(int size) {
            return new Fuel[size];
        }
    };

    public static final class Builder extends Filter.Builder {

        public static float getPrice2(Builder mBuilder) {
            return mBuilder.price;
        }

        private FuelType fuelType;

        private float price;

        private FuelCategory fuelCategory;

        /**
         * Sets Fuel Price.
         *
         * @param price the price
         * @return the builder
         */
        public Builder price(float price) {
            this.price = price;
            return this;
        }

        /**
         * Sets FuelType.
         *
         * @param fuelType the fuel type
         * @return the builder
         */
        public Builder fuelType(FuelType fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        /**
         * Sets Fuel Category.
         *
         * @param fuelCategory the fuel category
         * @return the builder
         */
        public Builder fuelCategory(FuelCategory fuelCategory) {
            this.fuelCategory = fuelCategory;
            return this;
        }

        /**
         * Build fuel.
         *
         * @return the fuel
         */
        @Override
        public Filter build() {
            // Declared to return Filter, so callers need a cast to get a Fuel back.
            return new Fuel(this, 0);
        }

        public static FuelType getFuelType2(Builder mBuilder) {
            return mBuilder.fuelType;
        }

        public static FuelCategory getFuelCategory2(Builder mBuilder) {
            return mBuilder.fuelCategory;
        }
    }
}
