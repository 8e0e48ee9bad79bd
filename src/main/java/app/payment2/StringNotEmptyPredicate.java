/*
 * Callable reference to Kotlin's isNotEmpty for strings, kept as one shared INSTANCE.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringNotEmptyPredicate extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final StringNotEmptyPredicate INSTANCE = new StringNotEmptyPredicate(kotlin.text.StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public StringNotEmptyPredicate(Class owner, String name, String signature, int flags) {
        super(1, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        // True only for a length above zero: "" gives false, while " " gives true because
        // whitespace counts; a null argument throws first.
        return Boolean.valueOf(str.length() > 0);
    }
}
