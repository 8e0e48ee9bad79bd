package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Charging station. This class represents a map station with Electric Charging Fuel types.
 */
public class ChargingStation extends Station {

    private ChargingType mChargingType;
    private String mAccessType;
    private String mChargingPotency;
    private int mSockets;
    /**
     * Holds at most three fuels taken from the front of mFuel, in order; it starts empty so a
     * station built with a null fuel list still returns an empty list.
     */
    private List<Fuel> mTriple = new ArrayList<>();
    private List<Fuel> mFuel;

    /**
     * Instantiates a new Charging station from the builder; the int argument is ignored.
     *
     * @param builder the builder
     * @param i       unused
     */
    public ChargingStation(Builder builder, int i) {
        this(builder);
    }

    /**
     * Getter
     *
     * @return the access type
     */
    public String getAccessType() {
        return getStringProperty(mAccessType);
    }

    /**
     * Getter
     *
     * @return the charging potency
     */
    public String getChargingPotency() {
        return getStringProperty(mChargingPotency);
    }

    /**
     * Getter
     *
     * @return the charging type
     */
    public ChargingType getChargingType() {
        return mChargingType;
    }

    /**
     * Getter
     *
     * @return the number of sockets
     */
    public int getSockets() {
        return mSockets;
    }

    /**
     * Getter
     *
     * @return the first three fuels
     */
    public List<Fuel> getTriple() {
        return getCollectionProperty(mTriple);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // An enum is written by ordinal, with -1 for null, so reordering ChargingType changes how
        // parcels are read back.
        dest.writeInt(mChargingType == null ? -1 : mChargingType.ordinal());
        dest.writeString(mAccessType);
        dest.writeString(mChargingPotency);
        dest.writeInt(mSockets);
        // Both lists are written even though mTriple is derived from mFuel, so the read side
        // restores mTriple directly rather than cutting mFuel down again; the two writes must stay
        // in this order.
        dest.writeTypedList(mFuel);
        dest.writeTypedList(mTriple);
    }

    public ChargingStation(Parcel in) {
        super(in);
        int tmpMChargingType = in.readInt();
        // Any value other than -1 indexes values() directly, so an ordinal outside the enum's
        // range throws.
        mChargingType = tmpMChargingType == -1 ? null : ChargingType.values()[tmpMChargingType];
        mAccessType = in.readString();
        mChargingPotency = in.readString();
        mSockets = in.readInt();
        mFuel = in.createTypedArrayList(Fuel.CREATOR);
        mTriple = in.createTypedArrayList(Fuel.CREATOR);
    }

    private ChargingStation(Builder builder) {
        super(builder);
        mChargingType = Builder.getChargingType2(builder);
        mAccessType = Builder.getAccessType2(builder);
        mChargingPotency = Builder.getChargingPotency2(builder);
        mSockets = Builder.getSockets2(builder);
        mFuel = Builder.getFuelList(builder);

        // keep at most the first three fuels
        if (mFuel != null) {
            // Copies fuels until three are held, so a list of five leaves the first three and a
            // list of two leaves both.
            for (Fuel f : mFuel) {
                if (mTriple.size() < 3) {
                    mTriple.add(f);
                } else {
                    break;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChargingStation> CREATOR = new Parcelable.Creator<ChargingStation>() {
        @Override
        public ChargingStation createFromParcel(Parcel in) {
            return new ChargingStation(in);
        }

        @Override
        public ChargingStation[] newArray(int size) {
            return new ChargingStation[size];
        }
    };

    public static final class Builder extends Station.Builder {

        public static ChargingType getChargingType2(Builder mBuilder) {
            return mBuilder.mChargingType;
        }

        public static int getSockets2(Builder mBuilder) {
            return mBuilder.mSockets;
        }

        public static String getChargingPotency2(Builder mBuilder) {
            return mBuilder.mChargingPotency;
        }

        public static String getAccessType2(Builder mBuilder) {
            return mBuilder.mAccessType;
        }

        private ChargingType mChargingType;
        private String mAccessType;
        private String mChargingPotency;
        private int mSockets;
        private List<Fuel> mFuel = new ArrayList<>();

        /**
         * Sets access type.
         *
         * @param accessType the access type
         * @return the builder
         */
        public Builder accessType(String accessType) {
            mAccessType = accessType;
            return this;
        }

        /**
         * Sets charging potency.
         *
         * @param chargingPotency the charging potency
         * @return the builder
         */
        public Builder chargingPotency(String chargingPotency) {
            mChargingPotency = chargingPotency;
            return this;
        }

        /**
         * Sets charging type.
         *
         * @param chargingType the charging type
         * @return the builder
         */
        public Builder chargingType(ChargingType chargingType) {
            mChargingType = chargingType;
            return this;
        }

        /**
         * Sets fuel list.
         *
         * @param fuelList the fuel list
         * @return the builder
         */
        public Builder fuelList(List<Fuel> fuelList) {
            mFuel = fuelList;
            return this;
        }

        public static List getFuelList(Builder mBuilder) {
            return mBuilder.mFuel;
        }

        /**
         * Sets sockets.
         *
         * @param sockets the sockets
         * @return the builder
         */
        public Builder sockets(int sockets) {
            mSockets = sockets;
            return this;
        }

        @Override
        public ChargingStation build() {
            // The int argument only selects the public constructor; its value is ignored.
            return new ChargingStation(this, 0);
        }
    }
}
