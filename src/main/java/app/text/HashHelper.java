/*
 * Two string joins: one appends to a given builder and returns its full text, and the other
 * concatenates two strings.
 */
package app.text;

/**
 * String joins shared by the events' toString and the banner links.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * Appends value and then suffix to the builder and returns the whole text.
     */
    public static String concat(StringBuilder builder, String value, String suffix) {
        // The builder is changed in place, so its earlier content stays at the front of the result
        // and a reused builder keeps growing.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The prefix comes first, e.g. ("https://", "a.b") gives "https://a.b".
     */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
