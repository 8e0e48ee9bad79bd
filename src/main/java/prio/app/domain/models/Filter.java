package prio.app.domain.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

/**
 * The type Filter.
 */
public class Filter extends BaseModel implements Parcelable, Comparable<Filter>, Serializable {

    @SerializedName("mId")
    private String id;
    @SerializedName("mType")
    private FilterType type;
    @SerializedName("mSubType")
    private int subType;
    @SerializedName("mName")
    private String name;
    @SerializedName("mIconOn")
    private String iconOn;
    @SerializedName("mIconOff")
    private String iconOff;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only type and id are compared; name, icons and subtype are ignored, which matches
        // hashCode.
        if (obj instanceof Filter) {
            Filter filter = (Filter) obj;
            return type == filter.type && Objects.equals(id, filter.id);
        }
        return false;
    }

    /**
     * Getter
     *
     * @return the icon off
     */
    public Uri getIconOff() {
        // The string getter is wrapped in Uri.parse, so a missing icon gives whatever the base
        // getter returns for null, parsed as a Uri.
        return Uri.parse(getStringProperty(iconOff));
    }

    /**
     * Getter
     *
     * @return the icon on
     */
    public Uri getIconOn() {
        return Uri.parse(getStringProperty(iconOn));
    }

    /**
     * Getter
     *
     * @return the id
     */
    public String getId() {
        return getStringProperty(id);
    }

    /**
     * Getter
     *
     * @return the name
     */
    public String getName() {
        return getStringProperty(name);
    }

    /**
     * Getter
     *
     * @return the type
     */
    public FilterType getType() {
        return type;
    }

    /**
     * Getter
     *
     * @return the subtype
     */
    public int getSubType() {
        return subType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Written as an ordinal with -1 for null, so the order of FilterType values must stay
        // stable between writer and reader.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(subType);
        dest.writeString(name);
        dest.writeString(iconOn);
        dest.writeString(iconOff);
    }

    /**
     * The type Builder. This class handles the instantiation of Filter objects.
     */
    public static class Builder {
        private String mId;
        private FilterType mType;
        private int mSubType;
        private String mName;
        private String mIconOn;
        private String mIconOff;

        /**
         * Icon off builder.
         *
         * @param iconOff the icon off
         * @return the builder
         */
        public Builder iconOff(String iconOff) {
            mIconOff = iconOff;
            return this;
        }

        /**
         * Icon on builder.
         *
         * @param iconOn the icon on
         * @return the builder
         */
        public Builder iconOn(String iconOn) {
            mIconOn = iconOn;
            return this;
        }

        /**
         * Id builder.
         *
         * @param id the id
         * @return the builder
         */
        public Builder id(String id) {
            mId = id;
            return this;
        }

        /**
         * Name builder.
         *
         * @param name the name
         * @return the builder
         */
        public Builder name(String name) {
            mName = name;
            return this;
        }

        /**
         * Type builder.
         *
         * @param type the type
         * @return the builder
         */
        public Builder type(FilterType type) {
            mType = type;
            return this;
        }

        /**
         * Sub type builder.
         *
         * @param subType the sub type
         * @return the builder
         */
        public Builder subType(int subType) {
            mSubType = subType;
            return this;
        }

        /**
         * Build filter.
         *
         * @return the filter
         */
        public Filter build() {
            return new Filter(this);
        }

        public static FilterType getType(Builder mBuilder) {
            return mBuilder.mType;
        }

        public static int getSubType(Builder mBuilder) {
            return mBuilder.mSubType;
        }

        public static String getName(Builder mBuilder) {
            return mBuilder.mName;
        }

        public static String getIconOn(Builder mBuilder) {
            return mBuilder.mIconOn;
        }

        public static String getIconOff(Builder mBuilder) {
            return mBuilder.mIconOff;
        }

        public static String getId(Builder mBuilder) {
            return mBuilder.mId;
        }
    }

    /**
     * Instantiates a new Filter.
     *
     * @param in the in
     */
    public Filter(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; subclasses read their
        // own fields after this constructor returns.
        id = in.readString();
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : FilterType.values()[tmpType];
        subType = in.readInt();
        name = in.readString();
        iconOn = in.readString();
        iconOff = in.readString();
    }

    /**
     * Instantiates a new Filter.
     *
     * @param builder the builder
     */
    public Filter(Builder builder) {
        id = Builder.getId(builder);
        type = Builder.getType(builder);
        subType = Builder.getSubType(builder);
        name = Builder.getName(builder);
        iconOn = Builder.getIconOn(builder);
        iconOff = Builder.getIconOff(builder);
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    /**
     * Orders filters by type ordinal, with a null type first; filters of the same type compare
     * as 0.
     */
    @Override
    public int compareTo(Filter o) {
        return Integer.compare(type == null ? -1 : type.ordinal(),
                o.getType() == null ? -1 : o.getType().ordinal());
    }
}
