/*
 * Calls Kotlin's isBlank directly, so " a" is not blank, because its second character is not
 * whitespace.
 */
package app.regex;

/**
 * String tests of the TalleVia screens.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for an empty string or one of only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
