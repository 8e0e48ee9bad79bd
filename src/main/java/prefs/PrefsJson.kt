/*
 * Writes replace the whole stored text under the key and return before it reaches disk. Reads
 * delegate to PrefsReader.readObjectWithMapper, and readOrDefault falls back only when that call
 * returns null.
 */
package prefs

import android.content.SharedPreferences
import app.data.cache.PrefsReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Writes objects to the app's preferences as JSON and reads them back.
 */
object PrefsJson {

    /**
     * The object stored under key, or defaultValue when none is stored.
     */
    @JvmStatic
    fun <T> readOrDefault(preferences: SharedPreferences, key: String, typeToken: TypeToken<T>, defaultValue: Any?, gson: Gson): Any? =
        PrefsReader.readObjectWithMapper(preferences, key, typeToken, gson) ?: defaultValue

    /**
     * Stores value under key as the JSON that gson writes for it.
     */
    @JvmStatic
    fun write(preferences: SharedPreferences, key: String, value: Any?, gson: Gson) {
        // A null value is stored as the JSON text null, not removed.
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }
}
