package storage

import android.content.SharedPreferences

/**
 * Writes one flag into the preferences, the way the screens mark a page as seen.
 */
object PreferenceWriter {

    @JvmStatic
    fun write(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
