/*
 * Turns a view into the window coordinates an overlay points at, with null standing for a view
 * that has nowhere to point yet.
 */
package app.dialogs;

import android.graphics.Point;
import android.view.View;

/**
 * Helpers of the coachmark and warning overlays.
 */
public final class WarningDialogs {
    private WarningDialogs() {
    }

    /**
     * The top-left corner of the view in its window, or null while the view is missing or not
     * attached to a window (it has no place to point at yet).
     */
    public static Point getViewLocation(View view) {
        if (view == null || !view.isAttachedToWindow()) {
            return null;
        }
        // getLocationInWindow fills this two-slot array with x then y, relative to the window
        // rather than the screen; e.g. {40, 120} becomes Point(40, 120).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Point(location[0], location[1]);
    }
}
