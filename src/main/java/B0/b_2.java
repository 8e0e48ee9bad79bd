/*
 * Builds two static tables that turn an enum constant's ordinal into a small case number: the
 * A0.g_2 mask modes map to 1 through 4 and the f_2 kinds map to 1 through 7. Each store is
 * guarded, so a constant that is absent from the enum at run time leaves its slot at 0 instead of
 * failing class setup.
 */
package B0;

public abstract class b_2 {
    /**
     * Sized from the enum's own values(), so every ordinal has a slot, and a slot that is never
     * assigned reads 0.
     */
    public static final int[] $SwitchMap$A0$g_2 = new int[A0.g_2.values().length];
    public static final int[] $SwitchMap$B0$f_2;

    static {
        try {
            $SwitchMap$A0$g_2[A0.g_2.MASK_MODE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$A0$g_2[A0.g_2.MASK_MODE_SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$A0$g_2[A0.g_2.MASK_MODE_INTERSECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$A0$g_2[A0.g_2.MASK_MODE_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$B0$f_2 = new int[f_2.values().length];
        try {
            $SwitchMap$B0$f_2[f_2.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.PRE_COMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.SOLID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$B0$f_2[f_2.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
