/*
 * A dependency provider that resolves the Application on every get call and returns one object
 * derived from it, chosen by the id fixed at construction.
 */
package modules;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import resources.ResourcesProvider;

/**
 * Provider of the graph's bindings that come from the application itself; the id fixed at
 * construction picks which one get() returns.
 */
public final class IndexedProvider implements Provider {
    public final Provider application;
    public final int id;

    public IndexedProvider(Provider application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public Object get() {
        // Resolved before the switch, so every id needs the application provider.
        Application application = (Application) this.application.get();
        switch (this.id) {
            case 0:
                // Returns the application itself, typed as Context.
                return (Context) application;
            case 1:
                // getInstance returns the process-wide analytics object, so repeated calls give
                // the same one.
                return FirebaseAnalytics.getInstance(application);
            case 2:
                return application.getAssets();
            case 3:
                // Builds a new ResourcesProvider on every call.
                return new ResourcesProvider(application);
            case 5:
                return LocationServices.getFusedLocationProviderClient(application);
            default:
                // Ids without a case, including 4 and anything above 5, give the default
                // SharedPreferences.
                return PreferenceManager.getDefaultSharedPreferences(application);
        }
    }
}
