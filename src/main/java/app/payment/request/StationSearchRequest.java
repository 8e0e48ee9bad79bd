package app.payment.request;

import java.util.List;

public final class StationSearchRequest {

    @o4.b_2("stationTypes")
    private final List<Integer> mStationTypeIds;

    @o4.b_2("latitude")
    private final double mLatitude;

    @o4.b_2("longitude")
    private final double mLongitude;

    @o4.b_2("maxDistance")
    private final int mMaxDistance;

    @o4.b_2("take")
    private final int mTake;

    @o4.b_2("withFenroTor")
    private final boolean mWithFenroTor;

    /**
     * Nothing is checked here; a null type list is stored as is.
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
     * Shorter form that sends a max distance of 0, e.g. take 20 gives maxDistance 0 and take 20.
     */
    public StationSearchRequest(List<Integer> stationTypeIds,
                                double latitude,
                                double longitude,
                                int take,
                                boolean withFenroTor) {
        this(stationTypeIds, latitude, longitude, 0, take, withFenroTor);
    }
}
