/*
 * Maps the ordinals of four supply-related NavigationTarget constants to the case numbers 1 to 4
 * for a switch; every other ordinal stays 0, which matches no case.
 */
package app.fenrotor.step2;

import app.events2.NavigationTarget;

// Ordinal lookup table for switches over NavigationTarget
public abstract class SupplyActionSwitchMap {
    public static final int[] $SwitchMap$app$events2$NavigationTarget;

    static {
        // Sized from values() so that any constant's ordinal is a valid index.
        int[] is = new int[NavigationTarget.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when the constant is absent at run time,
        // instead of failing the class's static initialisation.
        try {
            is[NavigationTarget.PRIO_GO_SUPPLY_HELP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.PRIO_GO_SUPPLY_CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.PRIO_GO_RECEIPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NavigationTarget.PRIO_GO_CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$events2$NavigationTarget = is;
    }
}
