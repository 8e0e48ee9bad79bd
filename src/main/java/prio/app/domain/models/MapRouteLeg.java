package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

/**
 * The type Map route leg. This class represents the Map Route leg/segment distance and duration.
 */
public class MapRouteLeg extends BaseModel implements Parcelable {

    @SerializedName("mDistance")
    private int distance;
    @SerializedName("mDistanceLabel")
    private String distanceLabel;
    @SerializedName("mDuration")
    private int duration;
    @SerializedName("mDurationLabel")
    private String durationLabel;

    /**
     * Instantiates a new Map route leg from the builder; the int argument is ignored.
     *
     * @param builder the builder
     * @param i       unused
     */
    public MapRouteLeg(Builder builder, int i) {
        this(builder);
    }

    /**
     * Getter
     *
     * @return the distance
     */
    public int getDistance() {
        return distance;
    }

    /**
     * Getter
     *
     * @return the distance label
     */
    public String getDistanceLabel() {
        return getStringProperty(distanceLabel);
    }

    /**
     * Getter
     *
     * @return the duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Getter
     *
     * @return the duration label
     */
    public String getDurationLabel() {
        return getStringProperty(durationLabel);
    }

    /**
     * Gets distance and duration as a formatted String.
     *
     * @return the distance and duration
     */
    public String getDirectionMetadata() {
        // Joins the two labels with " | ", so labels "5 km" and "10 min" give "5 km | 10 min".
        return getDistanceLabel() + " | " + getDurationLabel();
    }

    /**
     * Builder for MapRouteLeg
     */
    public static final class Builder {
        private int distance;
        private String distanceLabel;
        private int duration;
        private String durationLabel;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            // no-op
        }

        /**
         * {@code distance} setter
         *
         * @param val the val
         * @return this builder
         */
        public Builder distance(int val) {
            distance = val;
            return this;
        }

        /**
         * {@code distanceLabel} setter
         *
         * @param val the distance label
         * @return this builder
         */
        public Builder distanceLabel(String val) {
            distanceLabel = val;
            return this;
        }

        /**
         * {@code duration} setter
         *
         * @param val the duration
         * @return this builder
         */
        public Builder duration(int val) {
            duration = val;
            return this;
        }

        /**
         * {@code durationLabel} setter
         *
         * @param val duration label
         * @return this builder
         */
        public Builder durationLabel(String val) {
            durationLabel = val;
            return this;
        }

        /**
         * Creates a MapRouteLeg instance with this builder settings.
         *
         * @return the map route leg
         */
        public MapRouteLeg build() {
            return new MapRouteLeg(this, 0);
        }

        /**
         * Gets distance.
         *
         * @param mBuilder the mBuilder
         * @return the distance
         */
        public static int getDistance2(Builder mBuilder) {
            return mBuilder.distance;
        }

        /**
         * Gets distance label.
         *
         * @param mBuilder the builder
         * @return the distance label
         */
        public static String getDistanceLabel2(Builder mBuilder) {
            return mBuilder.distanceLabel;
        }

        /**
         * Gets duration.
         *
         * @param mBuilder the m builder
         * @return the duration
         */
        public static int getDuration2(Builder mBuilder) {
            return mBuilder.duration;
        }

        /**
         * Gets duration label.
         *
         * @param mBuilder the m builder
         * @return the duration label
         */
        public static String getDurationLabel2(Builder mBuilder) {
            return mBuilder.durationLabel;
        }
    }

    /**
     * Instantiates a new Map route leg.
     *
     * @param builder the builder
     */
    private MapRouteLeg(Builder builder) {
        distance = Builder.getDistance2(builder);
        distanceLabel = Builder.getDistanceLabel2(builder);
        duration = Builder.getDuration2(builder);
        durationLabel = Builder.getDurationLabel2(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: distance, distance label, duration,
        // duration label.
        dest.writeInt(distance);
        dest.writeString(distanceLabel);
        dest.writeInt(duration);
        dest.writeString(durationLabel);
    }

    /**
     * Instantiates a new Map route leg.
     *
     * @param in the in
     */
    public MapRouteLeg(Parcel in) {
        distance = in.readInt();
        distanceLabel = in.readString();
        duration = in.readInt();
        durationLabel = in.readString();
    }

    public static final Creator<MapRouteLeg> CREATOR = new Creator<MapRouteLeg>() {
        @Override
        public MapRouteLeg createFromParcel(Parcel in) {
            return new MapRouteLeg(in);
        }

        @Override
        public MapRouteLeg[] newArray(int size) {
            return new MapRouteLeg[size];
        }
    };
}
