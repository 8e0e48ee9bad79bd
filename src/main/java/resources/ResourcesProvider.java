/*
 * Passes the Context to the parent constructor and also keeps it in a public field. It adds
 * getTypedValue, which returns what the inherited getValue returns for the same id.
 */
package resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads strings and values from the app's resources for code that holds no Context of its own
 * (the reading is app.resources.ResourcesProvider's).
 */
public final class ResourcesProvider extends O1.ResourcesProvider {
    /** The same context, under the name the receipts and payment screens read. */
    public final Context ctx;

    public ResourcesProvider(Context context) {
        // The app.resources name that part of the screens take holds the same context.
        super(context);
        this.ctx = context;
    }

    /** The same value as getValue. */
    public final TypedValue getTypedValue(int id) {
        // Delegates directly, so both names give the same result for any id.
        return getValue(id);
    }
}
