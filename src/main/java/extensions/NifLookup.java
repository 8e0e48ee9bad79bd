/*
 * Static forwarding helper: put hands preferences, key and value unchanged to
 * utils.NifLookup.putValue.
 */
package extensions;

import android.content.SharedPreferences;

/**
 * Stores a count in the app's preferences (the rate-app dialog count).
 */
public final class NifLookup {
    private NifLookup() {
    }

    public static void put(SharedPreferences preferences, String key, Integer value) {
        utils.NifLookup.putValue(preferences, key, value);
    }
}
