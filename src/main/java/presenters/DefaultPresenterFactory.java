/*
 * The public constructor builds style.DefaultPresenterFactory for the mode and passes it to the
 * private constructor. That constructor copies its four animations into this Bounds, because
 * this(...) must be the first statement.
 */
package presenters;

import app.geometry.Bounds;

/**
 * A screen's opening and closing animations by mode, as style.DefaultPresenterFactory picks them
 * (modes 3 and 4 have their own, any other mode the default ones).
 */
public final class DefaultPresenterFactory extends Bounds {

    public DefaultPresenterFactory(int mode) {
        this(new style.DefaultPresenterFactory(mode));
    }

    private DefaultPresenterFactory(Bounds bounds) {
        super(bounds.openEnterAnim, bounds.openExitAnim, bounds.closeEnterAnim, bounds.closeExitAnim);
    }
}
