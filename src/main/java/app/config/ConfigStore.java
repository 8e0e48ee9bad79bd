/*
 * Holds static shared objects and one per-instance field. The statics are a token source, a
 * dispatcher built with 19, and two strings made by interleave. The instance field is the
 * ConfigSource supplied at construction.
 */
package app.config;

import app.nif.FunctionDispatcher;
import tokens.TokenSource;
import analytics2.ConfigSource;

public final class ConfigStore {
    public static final TokenSource TOKEN_SOURCE = new TokenSource();
    public static final String PRIMARY_STRING = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String SECONDARY_STRING = interleave("", "");
    public static final FunctionDispatcher DISPATCHER = new FunctionDispatcher(19);
    public final ConfigSource source;

    public ConfigStore(ConfigSource analyticsConnectorImpl) {
        this.source = analyticsConnectorImpl;
    }

    // Merges two strings by alternating their characters; the first may be one character longer.
    public static String interleave(String str, String str2) {
        StringBuilder sb;
        // The length difference must be 0 or 1. A longer second string, or a first string two or
        // more characters longer, is rejected before any building starts.
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            sb = new StringBuilder(str.length() + str2.length());
        }
        // Example: interleave("ace", "bd") appends a, b, c, d, e to give "abcde". Once i reaches
        // str2's length, only str's character is added.
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
