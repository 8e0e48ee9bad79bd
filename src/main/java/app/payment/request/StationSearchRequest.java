/*
 * Immutable Gson body for a station search. It carries the station type ids, a latitude and
 * longitude, a maximum distance, a result count sent as "take" and the withFenroTor flag, each
 * under its annotated key.
 */
package app.payment.request;

import java.util.List;

public final class StationSearchRequest {

    @com.google.gson.annotations.SerializedName("stationTypes")
    private final List<Integer> mStationTypeIds;

    @com.google.gson.annotations.SerializedName("latitude")
    private final double mLatitude;

    @com.google.gson.annotations.SerializedName("longitude")
    private final double mLongitude;

    @com.google.gson.annotations.SerializedName("maxDistance")
    private final int mMaxDistance;

    @com.google.gson.annotations.SerializedName("take")
    private final int mTake;

    @com.google.gson.annotations.SerializedName("withFenroTor")
    private final boolean mWithFenroTor;

    /**
     * Stores every argument unchanged, with no range checks; the id list reference is kept rather
     * than copied, and nothing rejects a null list.
     */
    public StationSearchRequest(List<Integer> stationTypeIds,
                                double latitude,
                                double longitude,
                                int maxDistance,
                                int take,
                                boolean withFenroTor) {
        mStationTypeIds = stationTypeIds;
        mLatitude = latitude;
        mLongitude = longitude;
        mMaxDistance = maxDistance;
        mTake = take;
        mWithFenroTor = withFenroTor;
    }

    /**
     * Overload without a distance: it delegates with maxDistance fixed at 0, so for example take
     * 10 and flag false give a body with maxDistance 0, take 10 and withFenroTor false.
     */
    public StationSearchRequest(List<Integer> stationTypeIds,
                                double latitude,
                                double longitude,
                                int take,
                                boolean withFenroTor) {
        this(stationTypeIds, latitude, longitude, 0, take, withFenroTor);
    }
}
