/*
 * Wraps one Context and answers every lookup through it: plain strings, formatted strings and raw
 * TypedValues.
 */
package app.resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads strings and values from the app's resources for code that holds no Context of its own.
 * resources.ResourcesProvider, the instance the app's modules build, is this class.
 */
public class ResourcesProvider {
    public final Context context;

    public ResourcesProvider(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    /** The string at id formatted with formatArgs. */
    public String getString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    /**
     * Makes the same call as the vararg getString, so both names end in Context.getString with
     * format arguments.
     */
    public String getFormattedString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    public TypedValue getValue(int id) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows resource references to the final value; an unknown id throws
        // Resources.NotFoundException.
        context.getResources().getValue(id, value, true);
        return value;
    }
}
