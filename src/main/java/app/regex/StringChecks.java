/*
 * Delegates to Kotlin's isBlank, which counts any Unicode whitespace, so a tab-and-newline string
 * is blank.
 */
package app.regex;

/**
 * String tests of the coupon rows.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for an empty string or one of only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
