/*
 * Shared predicate over a (Boolean, CharSequence) pair that is true only when the flag is false
 * and the text is not blank. For example, (false, "AB12") gives true, while (false, "  ") and
 * (true, "AB12") both give false.
 */
package promotion.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class NotBlankFilter extends Lambda implements Function1 {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter(1);

    public NotBlankFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // A null first value throws here when it is unboxed.
        boolean component1 = (Boolean) pair.getFirst();
        CharSequence component2 = (CharSequence) pair.getSecond();

        return !component1 && !kotlin.text.StringsKt.isBlank(component2);
    }
}
