/*
 * Maps each SelectionMode ordinal to a case number, SINGLE 1 and MULTIPLE 2, and each entry is
 * caught on its own.
 */
package selection;

// Maps SelectionMode constants to switch case numbers.
public abstract class SelectionSwitchMapCopy {
    public static final int[] $SwitchMap$selection$SelectionMode;

    static {
        int[] map = new int[SelectionMode.values().length];
        try {
            map[SelectionMode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$selection$SelectionMode = map;
    }
}
