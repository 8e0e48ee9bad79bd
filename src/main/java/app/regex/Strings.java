/*
 * Forwards to Kotlin's StringsKt.isBlank, so three spaces or a lone tab count as blank text.
 */
package app.regex;

/**
 * Text checks of the PIN entry.
 */
public final class Strings {
    private Strings() {
    }

    /** True for an empty text or one of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
