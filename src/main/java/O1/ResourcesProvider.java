/*
 * Extends providers.ResourcesProvider without changing it, and also keeps the constructor's
 * context in a public field.
 */
package O1;

import android.content.Context;

/**
 * The app's resources reader under the name the stations screen's map view model (app.map2.MapViewModel)
 * takes it by; resources.ResourcesProvider, the instance the app's modules build, is one.
 */
public class ResourcesProvider extends providers.ResourcesProvider {
    /** The same context, under the name the route drawing (app.payment2.ActionHandler) reads. */
    public final Context appContext;

    public ResourcesProvider(Context context) {
        super(context);
        // The same reference that went to super is stored as given, with no conversion to another
        // context.
        this.appContext = context;
    }
}
