/*
 * A static forwarder with no state: every argument goes unchanged to viewutils.MapUtil.inflate,
 * and its result is returned as is.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row's layout into its parent (the coupon lists' rows).
 */
public final class MapUtil {
    private MapUtil() {
    }

    public static View inflate(ViewGroup context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return viewutils.MapUtil.inflate(context, layoutRes, root, attachToRoot);
    }
}
