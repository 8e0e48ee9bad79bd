// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services location, a host
// these machines lack). With no Play services there is no fix: getLastLocation answers null and no update
// comes, until mock mode is on and a mock location is set (as a test does); that location then is the last
// one and goes to every registered callback on its Looper. The state is the process's, as the service's is.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();
    private static boolean mockMode;
    private static Location lastLocation;

    /**
     * The context is ignored in this stub.
     */
    FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        synchronized (callbacks) {
            source.setResult(mockMode ? lastLocation : null);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (callbacks) {
            // A null looper means the main looper here. The library delivers on the calling
            // thread's looper instead.
            callbacks.put(callback, looper != null ? looper : Looper.getMainLooper());
        }
        return done();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
        return done();
    }

    public Task<Void> setMockMode(boolean isMockMode) {
        synchronized (callbacks) {
            mockMode = isMockMode;
            if (!isMockMode) {
                lastLocation = null;
            }
        }
        return done();
    }

    public Task<Void> setMockLocation(Location location) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Map<LocationCallback, Looper> targets;
        synchronized (callbacks) {
            if (!mockMode) {
                source.setException(new SecurityException("Not in mock mode"));
                return source.getTask();
            }
            lastLocation = new Location(location);
            targets = new LinkedHashMap<>(callbacks);
        }
        final LocationResult result = LocationResult.create(Collections.singletonList(new Location(location)));
        for (Map.Entry<LocationCallback, Looper> target : targets.entrySet()) {
            final LocationCallback callback = target.getKey();
            new Handler(target.getValue()).post(() -> callback.onLocationResult(result));
        }
        source.setResult(null);
        return source.getTask();
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
