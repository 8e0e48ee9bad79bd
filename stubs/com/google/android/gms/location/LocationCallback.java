// Stand-in for com.google.android.gms.location.LocationCallback (Play services location, a host these machines
// lack): receives the fixes of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

/**
 * This stub has no onLocationAvailability, which the library's callback also has.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
