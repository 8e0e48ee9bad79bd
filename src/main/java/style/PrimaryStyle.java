/*
 * Passes four int values straight to Bounds and adds nothing of its own.
 */
package style;

import app.geometry.Bounds;

public final class PrimaryStyle extends Bounds {

    public PrimaryStyle(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
