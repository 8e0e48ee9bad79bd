package style;

import app.geometry.Bounds;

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
            case 3: return new int[] {2130771998, 2130772003, 2130771999, 2130772004};
            case 4: return new int[] {2130772000, 2130772010, 2130772010, 2130772002};
            default: return new int[] {2130771996, 2130772010, 2130772010, 2130772001};
        }
    }
}
