// Stand-in for com.google.android.gms.location.LocationRequest (Play services location, a host these machines
// lack): how often and how precisely the app asks for fixes.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    // The app's map code sets these fields itself: n the priority, o the interval, p the fastest interval
    // with q telling whether it was set (else a sixth of the interval), v whether to wait for an accurate
    // first fix.
    public int n = PRIORITY_BALANCED_POWER_ACCURACY;
    public long o = 3600000L;
    public long p = 600000L;
    public boolean q;
    public boolean v;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** Rejects a negative interval. */
    public static void b(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    public LocationRequest setPriority(int priority) {
        // Any number is stored here. The library rejects a priority that is not one of its
        // constants.
        n = priority;
        return this;
    }

    public int getPriority() {
        return n;
    }

    public LocationRequest setInterval(long millis) {
        b(millis);
        o = millis;
        if (!q) {
            p = (long) (millis / 6.0);
        }
        return this;
    }

    /** The interval the app's map view models may override. */
    public LocationRequest a(Long millis) {
        return setInterval(millis);
    }

    public long getInterval() {
        return o;
    }

    public LocationRequest setFastestInterval(long millis) {
        b(millis);
        q = true;
        p = millis;
        return this;
    }

    /** Until set, a sixth of the interval. */
    public long getFastestInterval() {
        return p;
    }
}
