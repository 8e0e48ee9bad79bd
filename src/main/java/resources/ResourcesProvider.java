package resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads strings and values from the app's resources for code that holds no Context of its own.
 */
public final class ResourcesProvider {
    public final Context context;

    public ResourcesProvider(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getFormattedString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    public TypedValue getValue(int id) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(id, value, true);
        return value;
    }

    /** The same value as getValue. */
    public final TypedValue getTypedValue(int id) {
        return getValue(id);
    }
}
