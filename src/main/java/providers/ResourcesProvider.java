/*
 * Gives the app.resources resources reader a second class name. The constructor only passes the
 * context up, and the parent class does all the reading.
 */
package providers;

import android.content.Context;

/**
 * The app's resources reader under the name the map view models take it by (app.map.MapViewModel,
 * app.menu.StationsMapViewModel); resources.ResourcesProvider, the instance the app's modules
 * build, is one.
 */
public class ResourcesProvider extends app.resources.ResourcesProvider {

    public ResourcesProvider(Context context) {
        super(context);
    }
}
