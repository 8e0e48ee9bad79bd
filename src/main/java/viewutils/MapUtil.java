/*
 * Inflates with the LayoutInflater of the given view group's context, so the row takes that
 * context's theme; root and attachToRoot go to inflate unchanged.
 */
package viewutils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row's layout with the inflater of the parent's context.
 */
public final class MapUtil {
    private MapUtil() {
    }

    public static View inflate(ViewGroup context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
