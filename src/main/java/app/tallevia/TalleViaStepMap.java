/*
 * Builds once, when the class initializes, a table indexed by TalleViaStep ordinal that gives
 * EXPIRED, ERROR_OCCURRED, SETUP, WAITING_FOR_CART and CONCLUDED the case numbers 1 to 5, in that
 * order.
 */
package app.tallevia;

/**
 * Ordinal-to-case table for TalleViaStep; a missing constant leaves 0 and takes the default
 * branch.
 */
public abstract class TalleViaStepMap {
    public static final int[] $SwitchMap$app$tallevia$TalleViaStep;

    static {
        // Sized from values(), so any step not listed below keeps 0.
        int[] mapping = new int[TalleViaStep.values().length];
        try {
            mapping[TalleViaStep.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaStep.ERROR_OCCURRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaStep.SETUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaStep.WAITING_FOR_CART.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaStep.CONCLUDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tallevia$TalleViaStep = mapping;
    }
}
