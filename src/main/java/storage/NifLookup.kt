/*
 * Each call writes one preference through its own editor and applies it at once, so separate calls
 * are never batched together. The value's runtime type picks the editor method, and a type with no
 * matching method goes to putObject. putString can also be called directly for a string that may
 * be null.
 */
package storage

import android.content.SharedPreferences
import app.data.prefs.putObject

/**
 * Preference writes under the names the filters cache and the push token use: plain values go in
 * as themselves (the form PrefsReader.readValue reads back), anything else as JSON.
 */
object NifLookup {

    @JvmStatic
    fun putValue(preferences: SharedPreferences, key: String, value: Any?) {
        // Example: 2.5f is a Float and is stored with putFloat, but 2.5 is a Double, so, like a
        // List or null, it goes to putObject.
        when (value) {
            is String -> putString(preferences, key, value)
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is Int -> preferences.edit().putInt(key, value).apply()
            is Long -> preferences.edit().putLong(key, value).apply()
            is Float -> preferences.edit().putFloat(key, value).apply()
            else -> preferences.putObject(key, value)
        }
    }

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        // SharedPreferences treats a null string as removing the key, so passing null clears the
        // entry instead of storing text.
        preferences.edit().putString(key, value).apply()
    }
}
