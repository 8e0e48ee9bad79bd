package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import adapters.ListItem;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

/**
 * The type Nif entry.
 */
public class NifEntry extends BaseModel implements Parcelable, ListItem, Comparable<NifEntry> {

    @SerializedName("mId")
    private int id;
    @SerializedName("mHolderName")
    private String holderName;
    @SerializedName("mNif")
    private String nif;
    @SerializedName("mHolderCarPlate")
    private String holderCarPlate;
    @SerializedName("mIsDefault")
    private boolean isDefault;

    /**
     * Instantiates a new Nif entry from the builder; the int argument is ignored.
     *
     * @param builder the builder
     * @param i       unused
     */
    public NifEntry(Builder builder, int i) {
        this(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NifEntry)) {
            return false;
        }
        NifEntry nifEntry = (NifEntry) obj;
        // Identity is the id alone; two entries with the same id but different holder data are
        // equal, matching hashCode.
        return id == nifEntry.id;
    }

    /**
     * Getter
     *
     * @return the car plate
     */
    public String getHolderCarPlate() {
        return getStringProperty(holderCarPlate);
    }

    /**
     * Getter
     *
     * @return the car plate label
     */
    public String getHolderCarPlateLabel() {
        // Empty plates give an empty label so no dangling separator shows; otherwise the plate is
        // prefixed with "| ", so "AB-12" gives "| AB-12".
        return getStringProperty(holderCarPlate).isEmpty() ? "" : "| " + getStringProperty(holderCarPlate);
    }

    /**
     * Getter
     *
     * @return the name
     */
    public String getHolderName() {
        return getStringProperty(holderName);
    }

    /**
     * Getter
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Getter
     *
     * @return the isDefault
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Getter
     *
     * @return the nif
     */
    public String getNumber() {
        return getStringProperty(nif);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Setter
     *
     * @param aDefault the is default
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Setter
     *
     * @param carPlate the car plate
     */
    public void setHolderCarPlate(String carPlate) {
        holderCarPlate = carPlate;
    }

    /**
     * Setter
     *
     * @param holderName the name
     */
    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * Setter
     *
     * @param nif the nif
     */
    public void setNumber(String nif) {
        this.nif = nif;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(holderName);
        dest.writeString(nif);
        dest.writeString(holderCarPlate);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte)(isDefault ? 1 : 0));
    }

    public static final Creator<NifEntry> CREATOR = new Creator<NifEntry>() {
        @Override
        public NifEntry createFromParcel(Parcel in) {
            return new NifEntry(in);
        }

        @Override
        public NifEntry[] newArray(int size) {
            return new NifEntry[size];
        }
    };

    /**
     * Instantiates a new Nif entry.
     *
     * @param builder the builder
     */
    private NifEntry(Builder builder) {
        id = Builder.getId4(builder);
        holderName = Builder.getHolderName2(builder);
        nif = Builder.getNumber2(builder);
        holderCarPlate = Builder.getHolderCarPlate2(builder);
        isDefault = Builder.getIsDefault2(builder);
    }

    @Override
    public int compareTo(NifEntry o) {
        // Sorts default entries ahead of the rest; entries with the same default flag compare as 0
        // whatever their ids, so a stable sort keeps their order.
        if (getIsDefault() == o.getIsDefault()) return 0;
        return getIsDefault() ? -1 : 1;
    }

    /**
     * Instantiates a new Nif entry.
     *
     * @param in the in
     */
    public NifEntry(Parcel in) {
        id = in.readInt();
        holderName = in.readString();
        nif = in.readString();
        holderCarPlate = in.readString();
        isDefault = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The type Builder.
     */
    public static final class Builder {
        private int id;
        private String holderName;
        private String nif;
        private String holderCarPlate;
        private boolean isDefault;

        /**
         * Id builder.
         *
         * @param id the id
         * @return the builder
         */
        public Builder id(int id) {
            this.id = id;
            return this;
        }

        /**
         * Name builder.
         *
         * @param holderName the name
         * @return the builder
         */
        public Builder holderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        /**
         * Nif builder.
         *
         * @param nif the nif
         * @return the builder
         */
        public Builder nif(String nif) {
            this.nif = nif;
            return this;
        }

        /**
         * Car plate builder.
         *
         * @param carPlate the car plate
         * @return the builder
         */
        public Builder holderCarPlate(String carPlate) {
            this.holderCarPlate = carPlate;
            return this;
        }

        /**
         * Default builder.
         *
         * @param isDefault the is default
         * @return the builder
         */
        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        /**
         * Build nif entry.
         *
         * @return the nif entry
         */
        public NifEntry build() {
            return new NifEntry(this, 0);
        }

        public static int getId4(Builder mBuilder) {
            return mBuilder.id;
        }

        public static String getHolderName2(Builder mBuilder) {
            return mBuilder.holderName;
        }

        public static String getNumber2(Builder mBuilder) {
            return mBuilder.nif;
        }

        public static String getHolderCarPlate2(Builder mBuilder) {
            return mBuilder.holderCarPlate;
        }

        public static boolean getIsDefault2(Builder mBuilder) {
            return mBuilder.isDefault;
        }
    }
}
