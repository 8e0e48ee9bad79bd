/*
 * Lets Java callers store an object in SharedPreferences with one static call, which hands the
 * preferences, key and value unchanged to PreferencesExtensions.putObject.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.data.prefs.PreferencesExtensions;

/**
 * Static form of the preference helpers the payment functions call: putObject stores the value as
 * JSON under the key (a null value removes it), as PreferencesExtensions does.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void putObject(SharedPreferences preferences, String key, Object value) {
        PreferencesExtensions.putObject(preferences, key, value);
    }
}
