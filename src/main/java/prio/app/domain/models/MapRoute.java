package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

/**
 * The type Map route. This class represents the Map Route data (legs and distances).
 */
public class MapRoute extends BaseModel implements Parcelable {

    @SerializedName("mLegs")
    private List<MapRouteLeg> legs;
    @SerializedName("mOverviewPolyline")
    private String overviewPolyline;

    /**
     * Instantiates a new Map route from the builder; the int argument is ignored.
     *
     * @param builder the builder
     * @param i       unused
     */
    public MapRoute(Builder builder, int i) {
        this(builder);
    }

    /**
     * Getter
     *
     * @return the legs
     */
    public List<MapRouteLeg> getLegs() {
        return getCollectionProperty(legs);
    }

    /**
     * Getter
     *
     * @return the encoded polyline
     */
    public String getEncodedPolyline() {
        return getStringProperty(overviewPolyline);
    }

    /**
     * Gets total distance.
     *
     * @return the distance
     */
    public int getDistance() {
        int distance = 0;
        // getLegs() goes through getCollectionProperty, so a route built without legs is summed as
        // whatever that returns rather than read from the raw field.
        for (MapRouteLeg leg : getLegs()) {
            // Sums the legs, so legs of 1200 and 800 give a distance of 2000; the int sum has no
            // overflow check.
            distance += leg.getDistance();
        }
        return distance;
    }

    /**
     * Gets total duration.
     *
     * @return the duration
     */
    public int getDuration() {
        int duration = 0;
        for (MapRouteLeg leg : getLegs()) {
            // Sums leg durations the same way, in the same units the legs carry.
            duration += leg.getDuration();
        }
        return duration;
    }

    /**
     * Builder for MapRoute
     */
    public static final class Builder {
        private List<MapRouteLeg> legs;
        private String overviewPolyline;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            // no-op
        }

        /**
         * {@code legs} setter
         *
         * @param val the legs
         * @return this builder
         */
        public Builder legs(List<MapRouteLeg> val) {
            legs = val;
            return this;
        }

        /**
         * {@code overviewPolyline} setter
         *
         * @param val the overview polyline
         * @return this builder
         */
        public Builder overviewPolyline(String val) {
            overviewPolyline = val;
            return this;
        }

        /**
         * Creates a MapRoute instance with this builder settings.
         *
         * @return the map route
         */
        public MapRoute build() {
            return new MapRoute(this, 0);
        }

        /**
         * Gets legs.
         *
         * @param mBuilder the mBuilder
         * @return the legs
         */
        public static List getLegs2(Builder mBuilder) {
            return mBuilder.legs;
        }

        /**
         * Gets overview polyline.
         *
         * @param mBuilder the mBuilder
         * @return the overview polyline
         */
        public static String getOverviewPolyline(Builder mBuilder) {
            return mBuilder.overviewPolyline;
        }
    }

    /**
     * Instantiates a new Map route.
     *
     * @param builder the builder
     */
    private MapRoute(Builder builder) {
        legs = Builder.getLegs2(builder);
        overviewPolyline = Builder.getOverviewPolyline(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The legs are written before the polyline and read back as typed MapRouteLeg entries in
        // that order.
        dest.writeTypedList(legs);
        dest.writeString(overviewPolyline);
    }

    public MapRoute(Parcel in) {
        legs = in.createTypedArrayList(MapRouteLeg.CREATOR);
        overviewPolyline = in.readString();
    }

    public static final Creator<MapRoute> CREATOR = new Creator<MapRoute>() {
        @Override
        public MapRoute createFromParcel(Parcel in) {
            return new MapRoute(in);
        }

        @Override
        public MapRoute[] newArray(int size) {
            return new MapRoute[size];
        }
    };
}
