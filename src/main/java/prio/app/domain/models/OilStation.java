/*
 * A Station subtype that adds one oil type string, built through its Builder or rebuilt from an
 * Android Parcel. Writing and reading handle the superclass fields first and the oil type last, so
 * both sides keep the same order.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OilStation extends Station {

    public static final Parcelable.Creator<OilStation> CREATOR = new Parcelable.Creator<OilStation>() {
        @Override
        public OilStation createFromParcel(Parcel source) {
            return new OilStation(source);
        }

        @Override
        public OilStation[] newArray(int size) {
            return new OilStation[size];
        }
    };

    private String oilType;

    public String getOilType() {
        return this.oilType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay last, matching where the Parcel constructor reads it after super(in).
        dest.writeString(this.oilType);
    }

    private OilStation(Builder builder) {
        super(builder);
        // The builder's oil type is copied after Station has taken its shared fields from the same
        // builder.
        this.oilType = builder.oilType;
    }

    public OilStation(Parcel in) {
        super(in);
        this.oilType = in.readString();
    }

    public static final class Builder extends Station.Builder {

        private String oilType;

        public OilStation.Builder oilType(String oilType) {
            this.oilType = oilType;
            return this;
        }

        @Override
        public OilStation build() {
            return new OilStation(this);
        }
    }
}
