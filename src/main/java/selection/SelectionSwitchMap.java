/*
 * Builds a lookup from each SelectionMode ordinal to a switch case number: SINGLE is 1 and
 * MULTIPLE is 2, and an unset slot stays 0.
 */
package selection;

// Maps SelectionMode constants to switch case numbers.
public abstract class SelectionSwitchMap {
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
