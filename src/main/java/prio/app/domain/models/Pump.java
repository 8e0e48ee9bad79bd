/*
 * Holds a pump's number, name and list of fuel names, with Gson keys prefixed by "m". It can be
 * passed as a Parcel or through Java serialization. Getters for the name and the list go through
 * BaseModel helpers instead of returning the fields directly.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

public class Pump extends BaseModel implements Parcelable, Serializable {

    public static final Creator<Pump> CREATOR = new Creator<Pump>() {
        @Override
        public Pump createFromParcel(Parcel in) {
            return new Pump(in);
        }

        @Override
        public Pump[] newArray(int size) {
            return new Pump[size];
        }
    };
    @SerializedName("mName")
    private String name;
    @SerializedName("mNumber")
    private int number;
    @SerializedName("mFuelList")
    private List<String> fuelList;

    public Pump(int number, String name, List<String> fuelList) {
        this.number = number;
        this.name = name;
        // The list is copied, so later changes to the caller's list do not reach this Pump. A null
        // fuelList throws NullPointerException here.
        this.fuelList = new ArrayList<>(fuelList);
    }

    /**
     * Reads name, number and then the list, the same order writeToParcel uses; reordering either
     * side shifts every later value.
     */
    public Pump(Parcel in) {
        name = in.readString();
        number = in.readInt();
        fuelList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getFuelList() {
        // Passes the stored list through BaseModel's getCollectionProperty rather than returning
        // the field itself.
        return getCollectionProperty(fuelList);
    }

    public String getName() {
        return getStringProperty(name);
    }

    public int getNumber() {
        return number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(number);
        dest.writeStringList(fuelList);
    }
}
