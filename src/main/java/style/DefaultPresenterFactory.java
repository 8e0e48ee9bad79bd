package style;

import app.geometry.Bounds;

import prio.app.R;

// Picks one of a fixed set of resource id groups by mode.
public final class DefaultPresenterFactory extends Bounds {

    // Constructs Default Presenter Factory
    public DefaultPresenterFactory(int mode) {
        this(DefaultPresenterFactory.styleBounds(mode));
    }

    public DefaultPresenterFactory(int openEnterAnim, int openExitAnim, int closeEnterAnim, int closeExitAnim) {
        super(openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim);
    }

    // Constructor
    private DefaultPresenterFactory(int[] styleArray) {
        // The array always has four entries, used in order as open enter, open exit, close enter, close exit.
        super(styleArray[0], styleArray[1], styleArray[2], styleArray[3]);
    }

    // Helper function for handling style bounds in the constructor
    private static int[] styleBounds(int mode) {
        // Only modes 3 and 4 have their own group; any other mode, negatives included, gets the
        // default group.
        switch (mode) {
            case 3: return new int[] {R.anim.anim_1e, R.anim.anim_23, R.anim.anim_1f, R.anim.anim_24};
            case 4: return new int[] {R.anim.anim_20, R.anim.anim_2a, R.anim.anim_2a, R.anim.anim_22};
            default: return new int[] {R.anim.anim_1c, R.anim.anim_2a, R.anim.anim_2a, R.anim.anim_21};
        }
    }
}
