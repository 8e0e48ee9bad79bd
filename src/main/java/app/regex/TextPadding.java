/*
 * Pads on the left with '0' through Kotlin's padStart; a negative length throws
 * IllegalArgumentException instead of returning text.
 */
package app.regex;

/**
 * Left-pads numbers with zeros, e.g. padStart(2, "5") gives "05"; longer text is left as it is.
 */
public final class TextPadding {
    private TextPadding() {
    }

    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
