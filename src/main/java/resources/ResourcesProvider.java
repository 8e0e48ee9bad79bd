package resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads strings and values from the app's resources for code that holds no Context of its own.
 */
public final class ResourcesProvider extends app.resources.ResourcesProvider {
    public final Context context;
    /** The same context, under the name the receipts and payment screens read. */
    public final Context ctx;

    public ResourcesProvider(Context context) {
        // The app.resources name that part of the screens take holds the same context.
        super(context);
        this.context = context;
        this.ctx = context;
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
