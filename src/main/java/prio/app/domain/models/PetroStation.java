/*
 * A Station subtype for fuel stations holding its fuels, pumps and a professional diesel flag.
 * When built through its Builder, the constructor picks up to three normal gas and three diesel
 * fuels from the fuel list into two short lists; a Parcel instead carries those lists directly, so
 * they are not recomputed.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PetroStation extends Station {

    public static final Parcelable.Creator<PetroStation> CREATOR = new Parcelable.Creator<PetroStation>() {
        @Override
        public PetroStation createFromParcel(Parcel source) {
            return new PetroStation(source);
        }

        @Override
        public PetroStation[] newArray(int size) {
            return new PetroStation[size];
        }
    };

    @SerializedName("mFuelList")
    private List<Fuel> fuelList;
    @SerializedName("mDieselTriple")
    private List<Fuel> dieselTriple = new ArrayList<>();
    @SerializedName("mGasTriple")
    private List<Fuel> gasTriple = new ArrayList<>();
    @SerializedName("mPumps")
    private List<Pump> pumps;
    @SerializedName("mHasProfessionalDiesel")
    private boolean hasProfessionalDiesel;

    private PetroStation(Builder builder) {
        super(builder);
        // Builder lists are stored without copying, so later changes to the caller's list show up
        // here.
        this.fuelList = builder.fuelList;
        this.pumps = builder.pumps;
        this.hasProfessionalDiesel = builder.hasProfessionalDiesel;
        // Must run after fuelList is assigned; a null fuel list from the builder throws here.
        buildTriples();
    }

    public PetroStation(Parcel in) {
        super(in);
        this.fuelList = in.createTypedArrayList(Fuel.CREATOR);
        this.dieselTriple = in.createTypedArrayList(Fuel.CREATOR);
        this.gasTriple = in.createTypedArrayList(Fuel.CREATOR);
        this.pumps = in.createTypedArrayList(Pump.CREATOR);
        this.hasProfessionalDiesel = in.readByte() != 0;
    }

    private void buildTriples() {
        // Keeps fuelList order. For fuels G1, D1, G2, G3, G4, all GAS_NORMAL except D1 of
        // GAS_DIESEL, gasTriple becomes G1, G2, G3 and dieselTriple D1; G4 is dropped once three
        // are held, and fuels of other categories are skipped.
        for (Fuel fuel : fuelList) {
            if (fuel.getFuelCategory().equals(FuelCategory.GAS_NORMAL) && gasTriple.size() < 3) {
                gasTriple.add(fuel);
                // A gas fuel is never also checked for the diesel list.
                continue;
            }

            if (fuel.getFuelCategory().equals(FuelCategory.GAS_DIESEL) && dieselTriple.size() < 3) {
                dieselTriple.add(fuel);
            }
        }
    }

    public List<Fuel> getAvailableFuel() {
        return getCollectionProperty(fuelList);
    }

    public List<Fuel> getFuelTriple(FuelCategory category) {
        // A null category throws; any other non-diesel category gets the gas list, and both lists
        // are returned as they are, so callers can change them.
        if (category.equals(FuelCategory.GAS_DIESEL)) {
            return dieselTriple;
        }

        return gasTriple;
    }

    public List<Pump> getPumps() {
        return getCollectionProperty(pumps);
    }

    public boolean hasProfessionalDiesel() {
        return hasProfessionalDiesel;
    }

    public void setPumps(List<Pump> pumps) {
        // Copies the list, unlike the builder; a null list throws NullPointerException.
        this.pumps = new ArrayList<>(pumps);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same order as the Parcel constructor reads: fuel list, diesel triple, gas triple, pumps,
        // then the flag byte.
        dest.writeTypedList(this.fuelList);
        dest.writeTypedList(this.dieselTriple);
        dest.writeTypedList(this.gasTriple);
        dest.writeTypedList(this.pumps);
        dest.writeByte(this.hasProfessionalDiesel ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends Station.Builder {

        private List<Fuel> fuelList = new ArrayList<>();
        private List<Pump> pumps = new ArrayList<>();
        private boolean hasProfessionalDiesel;

        public Builder fuelList(List<Fuel> fuelList) {
            this.fuelList = fuelList;
            return this;
        }

        public Builder pumps(List<Pump> pumps) {
            this.pumps = pumps;
            return this;
        }

        public Builder hasProfessionalDiesel(boolean hasProfessionalDiesel) {
            this.hasProfessionalDiesel = hasProfessionalDiesel;
            return this;
        }

        @Override
        public PetroStation build() {
            return new PetroStation(this);
        }

    }
}
