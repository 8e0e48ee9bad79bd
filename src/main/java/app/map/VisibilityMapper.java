/*
 * Maps a value to a View visibility constant for LiveData transformations and bindings. Every
 * variant except 3 turns a Boolean into VISIBLE for true and GONE for false, and throws on null.
 * Variant 3 gives VISIBLE only for a non-empty Collection, so null, an empty collection or a
 * non-collection all give GONE. The shared constants keep no state between calls.
 */
package app.map;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityMapper extends Lambda implements Function1 {
    public static final VisibilityMapper VISIBILITY_CONVERTER = new VisibilityMapper(1, 0);
    public static final VisibilityMapper VISIBILITY_CONVERTER_ALT = new VisibilityMapper(1, 1);
    /**
     * Variant 2 has no case of its own and falls to the default branch.
     */
    public static final VisibilityMapper VISIBILITY_CONVERTER_THIRD = new VisibilityMapper(1, 2);
    /** An empty state gives a visible view (the empty-state group). */
    public static final VisibilityMapper emptyVisibilityConverter = new VisibilityMapper(1, 0);
    /** A list with items gives a visible view. */
    public static final VisibilityMapper visibilityConverter = new VisibilityMapper(1, 3);
    public final int variant;

    public VisibilityMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                return Integer.valueOf(bool.booleanValue() ? View.VISIBLE : View.GONE);
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                return Integer.valueOf(bool2.booleanValue() ? View.VISIBLE : View.GONE);
            case 3:
                // instanceof is false for null, so null needs no separate check.
                return Integer.valueOf(obj instanceof java.util.Collection && !((java.util.Collection) obj).isEmpty() ? View.VISIBLE : View.GONE);
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNull(bool3);
                return Integer.valueOf(bool3.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
