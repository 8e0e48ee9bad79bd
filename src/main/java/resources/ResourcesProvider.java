package resources;

import android.content.Context;

/**
 * Reads strings and values from the app's resources for code that holds no Context of its own.
 * The members stand in app.resources.ResourcesProvider, the name part of the screens import.
 */
public final class ResourcesProvider extends app.resources.ResourcesProvider {

    public ResourcesProvider(Context context) {
        super(context);
    }
}
