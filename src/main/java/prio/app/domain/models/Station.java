/*
 * Holds one station's details as read from JSON through Gson keys and built through the nested
 * Builder. It acts as a map ClusterItem, with its coordinates as the position and its name as the
 * title and the snippet. The route-derived fields directionMetadata, distance and distanceStraight
 * are not set by the Builder. They start at null, 0 and 0.0 until the setters fill them. All
 * fields, these three included, go into the Parcel, equals and hashCode, while compareTo orders
 * stations by distance alone.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;

import prio.app.common.models.BaseModel;

import com.google.maps.android.clustering.ClusterItem;

import com.google.gson.annotations.SerializedName;

/**
 * ClusterItem lets the maps clustering utilities place and label the station through getPosition,
 * getTitle and getSnippet.
 */
public class Station extends BaseModel implements Parcelable, ClusterItem, Comparable<Station> {

    /**
     * Rebuilds stations from a Parcel through the Parcel constructor; arrays start with null
     * elements.
     */
    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel in) {
            return new Station(in);
        }

        @Override
        public Station[] newArray(int size) {
            return new Station[size];
        }
    };
    // Fields
    @SerializedName("mId")
    private int id;
    @SerializedName("mName")
    private String name;
    @SerializedName("mAddress")
    private String address;
    @SerializedName("mCity")
    private String city;
    @SerializedName("mCountry")
    private String country;
    @SerializedName("mLat")
    private double lat;
    @SerializedName("mLng")
    private double lng;
    @SerializedName("mPhone")
    private String phone;
    @SerializedName("mEmail")
    private String email;
    @SerializedName("mOpening")
    private String opening;
    @SerializedName("mClosure")
    private String closure;
    @SerializedName("mGasodataId")
    private String gasodataId;
    /**
     * This is the one JSON key without the "m" prefix, so the payload must use "terminal" for this
     * value.
     */
    @SerializedName("terminal")
    private String terminalId;
    @SerializedName("mType")
    private StationType type;
    @SerializedName("mBrand")
    private StationBrand brand;
    @SerializedName("mServices")
    private List<Service> services;
    @SerializedName("mPaymentServices")
    private List<PaymentService> paymentServices;
    @SerializedName("mLastUpdate")
    private String lastUpdate;
    @SerializedName("mImageUrl")
    private String imageUrl;
    @SerializedName("mHasFenroTor")
    private boolean hasFenroTor;
    @SerializedName("mIsFenroTorActive")
    private boolean isFenroTorActive;
    @SerializedName("mHas24Payment")
    private boolean has24Payment;
    @SerializedName("mShareUrl")
    private String shareUrl;
    @SerializedName("mDirectionMetadata")
    private String directionMetadata;
    /**
     * Whole units set through setDistance, and the sole key compareTo sorts on.
     */
    @SerializedName("mDistance")
    private int distance;
    /**
     * No SerializedName here, so Gson reads and writes it under the field name itself.
     */
    private double distanceStraight;
    @SerializedName("mWarning")
    private String warning;
    @SerializedName("mIsWarningActive")
    private boolean isWarningActive;

    /**
     * Copies every Builder value. The services and payment lists are assigned by reference, so the
     * Builder and the Station share the same list objects.
     */
    public Station(Builder builder) {
        id = builder.id;
        name = builder.name;
        address = builder.address;
        imageUrl = builder.imageUrl;
        city = builder.city;
        country = builder.country;
        lat = builder.lat;
        lng = builder.lng;
        phone = builder.phone;
        email = builder.email;
        opening = builder.opening;
        closure = builder.closure;
        gasodataId = builder.gasodataId;
        terminalId = builder.terminalId;
        type = builder.type;
        brand = builder.brand;
        services = builder.services;
        // The Builder calls this list paymentMethods; the Station field and getter call it
        // paymentServices.
        paymentServices = builder.paymentMethods;
        lastUpdate = builder.lastUpdate;
        hasFenroTor = builder.hasFenroTor;
        isFenroTorActive = builder.isFenroTorActive;
        has24Payment = builder.has24Payment;
        shareUrl = builder.shareUrl;
        warning = builder.warning;
        isWarningActive = builder.isWarningActive;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or moving one read
     * shifts every value after it.
     */
    public Station(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address = in.readString();
        city = in.readString();
        country = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        phone = in.readString();
        email = in.readString();
        opening = in.readString();
        closure = in.readString();
        gasodataId = in.readString();
        terminalId = in.readString();
        int tmpType = in.readInt();
        // type and brand travel as ordinals, not StationType.getValue codes. For example, ELECTRIC
        // is stored as 2 here although getValue gives 3, and -1 restores null.
        type = tmpType == -1 ? null : StationType.values()[tmpType];
        int tmpBrand = in.readInt();
        brand = tmpBrand == -1 ? null : StationBrand.values()[tmpBrand];
        // Each element is rebuilt through Service.CREATOR, pairing with writeTypedList; a list
        // written as null is read back as null.
        services = in.createTypedArrayList(Service.CREATOR);
        paymentServices = in.createTypedArrayList(PaymentService.CREATOR);
        lastUpdate = in.readString();
        imageUrl = in.readString();
        // Booleans travel as one byte each, 1 or 0; any nonzero byte reads as true.
        hasFenroTor = in.readByte() != 0;
        isFenroTorActive = in.readByte() != 0;
        has24Payment = in.readByte() != 0;
        shareUrl = in.readString();
        directionMetadata = in.readString();
        distance = in.readInt();
        // warning and isWarningActive are parceled last, after distanceStraight.
        distanceStraight = in.readDouble();
        warning = in.readString();
        isWarningActive = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a Station subclass never equals a plain
        // Station, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Station station = (Station) o;
        // Every field takes part, including distance, distanceStraight and directionMetadata. Two
        // copies of one station with different computed distances are therefore unequal.
        return id == station.id && Double.compare(station.lat, lat) == 0 && Double.compare(station.lng, lng) == 0
                && hasFenroTor == station.hasFenroTor && isFenroTorActive == station.isFenroTorActive
                && has24Payment == station.has24Payment && isWarningActive == station.isWarningActive
                && distance == station.distance && Double.compare(station.distanceStraight, distanceStraight) == 0
                && Objects.equals(name, station.name) && Objects.equals(address, station.address)
                && Objects.equals(city, station.city) && Objects.equals(country, station.country)
                && Objects.equals(phone, station.phone) && Objects.equals(email, station.email)
                && Objects.equals(opening, station.opening) && Objects.equals(closure, station.closure)
                && Objects.equals(gasodataId, station.gasodataId)
                && Objects.equals(terminalId, station.terminalId) && type == station.type && brand == station.brand
                && Objects.equals(services, station.services)
                && Objects.equals(paymentServices, station.paymentServices)
                && Objects.equals(lastUpdate, station.lastUpdate) && Objects.equals(imageUrl, station.imageUrl)
                && Objects.equals(shareUrl, station.shareUrl) && Objects.equals(warning, station.warning)
                && Objects.equals(directionMetadata, station.directionMetadata);
    }

    // Getters
    public String getAddress() {
        // String getters return BaseModel.getStringProperty of the field, not the raw field.
        return getStringProperty(address);
    }

    public StationBrand getBrand() {
        return brand;
    }

    public String getCity() {
        return getStringProperty(city);
    }

    public String getClosure() {
        return getStringProperty(closure);
    }

    public String getCountry() {
        return getStringProperty(country);
    }

    public String getDirectionMetadata() {
        return getStringProperty(directionMetadata);
    }

    public int getDistance() {
        return distance;
    }

    public double getDistanceStraight() {
        return distanceStraight;
    }

    public String getEmail() {
        return getStringProperty(email);
    }

    public String getGasodataId() {
        return getStringProperty(gasodataId);
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return getStringProperty(imageUrl);
    }

    public String getLastUpdate() {
        return getStringProperty(lastUpdate);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return getStringProperty(name);
    }

    public String getOpening() {
        return getStringProperty(opening);
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getSnippet() {
        return getName();
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on every call from the current lat and lng.
        return new LatLng(lat, lng);
    }

    public List<PaymentService> getPaymentServices() {
        // List getters pass the stored list through BaseModel.getCollectionProperty.
        return getCollectionProperty(paymentServices);
    }

    public String getPhone() {
        return getStringProperty(phone);
    }

    public List<Service> getServices() {
        return getCollectionProperty(services);
    }

    public String getShareUrl() {
        return getStringProperty(shareUrl);
    }

    public StationType getStationType() {
        return type;
    }

    public String getTerminalId() {
        return getStringProperty(terminalId);
    }

    public String getWarning() {
        return getStringProperty(warning);
    }

    public boolean has24Payment() {
        return has24Payment;
    }

    public boolean hasFenroTor() {
        return hasFenroTor;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent. Calling
        // setDistance, setDistanceStraight or setDirectionMetadata changes the hash, so a station
        // should not be changed while it is a HashSet member or HashMap key.
        return Objects.hash(
                id, name, address, city, country, lat, lng, phone, email, opening, closure, gasodataId,
                terminalId, type, brand, services, paymentServices, lastUpdate, imageUrl, hasFenroTor,
                isFenroTorActive, has24Payment, shareUrl, warning, isWarningActive, directionMetadata, distance, distanceStraight
        );
    }

    public boolean isFenroTorActive() {
        return isFenroTorActive;
    }

    public boolean isWarningActive() {
        return isWarningActive;
    }

    // Setters
    public void setDirectionMetadata(String directionMetadata) {
        // Only setters change these three fields after construction.
        this.directionMetadata = directionMetadata;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceStraight(double distanceStraight) {
        this.distanceStraight = distanceStraight;
    }

    /**
     * The write order here fixes the read order in the Parcel constructor; both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(opening);
        dest.writeString(closure);
        dest.writeString(gasodataId);
        dest.writeString(terminalId);
        // A null enum is written as -1, which no ordinal can be.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(brand == null ? -1 : brand.ordinal());
        // writeTypedList asks each Service and PaymentService to write itself, so their own parcel
        // layouts sit nested inside this one.
        dest.writeTypedList(services);
        dest.writeTypedList(paymentServices);
        dest.writeString(lastUpdate);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (hasFenroTor ? 1 : 0));
        dest.writeByte((byte) (isFenroTorActive ? 1 : 0));
        dest.writeByte((byte) (has24Payment ? 1 : 0));
        dest.writeString(shareUrl);
        dest.writeString(directionMetadata);
        dest.writeInt(distance);
        dest.writeDouble(distanceStraight);
        dest.writeString(warning);
        dest.writeByte((byte) (isWarningActive ? 1 : 0));
    }

    @Override
    public int compareTo(Station station) {
        // Sorts by distance ascending. For example, distance 500 against 1200 returns -1, and 1200
        // against 500 returns 1. Any two stations with equal distance return 0 even when equals is
        // false, so a sorted set keyed on Station keeps only one of them.
        if (this.distance < station.distance) {
            return -1;
        } else if (this.distance > station.distance) {
            return 1;
        }
        return 0;
    }

    /**
     * Every field starts at the Java default (0, false or null), and build checks nothing. Calling
     * build twice gives two stations that share the same list objects.
     */
    public static class Builder {
        private int id;
        private String name;
        private String address;
        private String city;
        private String country;
        private double lat;
        private double lng;
        private String phone;
        private String email;
        private String opening;
        private String closure;
        private String gasodataId;
        private String terminalId;
        private StationType type;
        private StationBrand brand;
        private List<Service> services;
        private List<PaymentService> paymentMethods;
        private String lastUpdate;
        private String imageUrl;
        private boolean hasFenroTor;
        private boolean isFenroTorActive;
        private boolean has24Payment;
        private String shareUrl;
        private String warning;
        private boolean isWarningActive;

        public Builder() {
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder brand(StationBrand brand) {
            this.brand = brand;
            return this;
        }

        public Station build() {
            return new Station(this);
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder closure(String closure) {
            this.closure = closure;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder gasodataId(String gasodataId) {
            this.gasodataId = gasodataId;
            return this;
        }

        /**
         * Sets has24Payment despite the doubled "has" in the method name.
         */
        public Builder hasHas24Payment(boolean has24Payment) {
            this.has24Payment = has24Payment;
            return this;
        }

        public Builder hasFenroTor(boolean hasFenroTor) {
            this.hasFenroTor = hasFenroTor;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder isFenroTorActive(boolean isFenroTorActive) {
            this.isFenroTorActive = isFenroTorActive;
            return this;
        }

        /**
         * Sets isWarningActive from the isWarnActive parameter.
         */
        public Builder isWarningActive(boolean isWarnActive) {
            this.isWarningActive = isWarnActive;
            return this;
        }

        public Builder lastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public Builder latitude(double lat) {
            this.lat = lat;
            return this;
        }

        public Builder longitude(double lng) {
            this.lng = lng;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder opening(String opening) {
            this.opening = opening;
            return this;
        }

        /**
         * Stored as paymentMethods and copied into the Station's paymentServices field by build.
         */
        public Builder paymentMethods(List<PaymentService> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder services(List<Service> services) {
            this.services = services;
            return this;
        }

        public Builder shareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder terminalId(String terminalId) {
            this.terminalId = terminalId;
            return this;
        }

        public Builder type(StationType type) {
            this.type = type;
            return this;
        }

        public Builder warning(String warning) {
            this.warning = warning;
            return this;
        }
    }
}
