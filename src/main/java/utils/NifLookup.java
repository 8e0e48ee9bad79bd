/*
 * Writes one int under key through a SharedPreferences editor, committed asynchronously by apply.
 */
package utils;

import android.content.SharedPreferences;

/**
 * Stores a count in the app's preferences (the rate-app dialog count).
 */
public final class NifLookup {
    private NifLookup() {
    }

    public static void putValue(SharedPreferences preferences, String key, Integer value) {
        // A null value fails while unboxing, before anything is written.
        preferences.edit().putInt(key, value.intValue()).apply();
    }
}
