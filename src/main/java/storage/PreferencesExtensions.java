/*
 * Serialises the value with a new default Gson on each call and stores the JSON text under the
 * key. apply updates the in-memory preferences at once and writes them to disk later.
 */
package storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Writes an object into the preferences as JSON, the form PrefsReader.readObject reads back (with a
 * plain Gson); a null value is stored as JSON null, which reads back as no object.
 */
public final class PreferencesExtensions {

    private PreferencesExtensions() {
    }

    public static void putObject(SharedPreferences preferences, String key, Object value) {
        preferences.edit().putString(key, new Gson().toJson(value)).apply();
    }
}
