/*
 * Builds, on each call, a Kotlin Regex for an optional minus sign, then digits, then an optional
 * decimal part, such as -12.5; the shared instance takes no arguments.
 */
package app.ui.dialogs;

import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberRegexFactory extends Lambda implements Function0 {
    public static final NumberRegexFactory regexFactory;

    @Override
    public Regex invoke() {
        return new Regex("-?\\d+(\\.\\d+)?");
    }

    public NumberRegexFactory(int p1) {
        super(p1);
    }

    static {
        regexFactory = new NumberRegexFactory(0);
    }
}
