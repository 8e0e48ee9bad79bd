/*
 * Builds a table indexed by MenuSection ordinal that holds case numbers 1 to 5 for the listed
 * sections; any ordinal not set here stays 0.
 */
package promotion.view;

import menu.MenuSection;

public abstract class MenuSectionMap {
    public static final int[] $SwitchMap$menu$MenuSection;

    static {
        int[] is = new int[MenuSection.values().length];
        // Each entry has its own try, so a constant that is missing at run time (NoSuchFieldError)
        // skips only that entry and the rest of the table is still filled.
        try {
            is[MenuSection.STATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MenuSection.PRIO_GO.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MenuSection.PROMOTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MenuSection.CONSUMPTIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[MenuSection.SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$menu$MenuSection = is;
    }
}
