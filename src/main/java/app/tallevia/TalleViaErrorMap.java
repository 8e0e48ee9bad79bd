/*
 * Maps each TalleViaError constant's ordinal to a fixed case number from 1 to 3, so a switch
 * branches on stable numbers whatever order the enum declares its constants in.
 */
package app.tallevia;

/**
 * Ordinal-to-case table for TalleViaError, in the order the error labels list the types; a
 * missing constant leaves 0 and takes the default branch.
 */
public abstract class TalleViaErrorMap {
    public static final int[] $SwitchMap$app$tallevia$TalleViaError;

    static {
        // Sized to the enum's count, so every ordinal has a slot, and each slot starts at 0.
        int[] mapping = new int[TalleViaError.values().length];
        try {
            mapping[TalleViaError.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaError.EXPIRED_TRANSACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TalleViaError.UNAUTHORIZED_METHOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tallevia$TalleViaError = mapping;
    }
}
