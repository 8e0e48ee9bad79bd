package res;

import android.util.TypedValue;

/**
 * The app's resource reader as the stations screen holds it (resources.ResourcesProvider is the
 * one the app builds): values by id.
 */
public abstract class ResourcesProvider {

    /** The resource value of id (a dimension, a fraction, a number...). */
    public abstract TypedValue getValue(int id);

    /** The same value as getValue. */
    public final TypedValue getTypedValue(int id) {
        return getValue(id);
    }
}
