/*
 * Compiles the pattern once, in the constructor, and reuses it for every call: "[0-9]+" rejects
 * "12a" but accepts "12".
 */
package app.regex;

/**
 * A compiled pattern that tells whether a whole text matches it.
 */
public final class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public final boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }
}
