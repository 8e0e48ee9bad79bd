/*
 * These are static helpers over SharedPreferences, exposed to Java through @JvmStatic. Every write
 * uses apply, so the change is visible in memory at once and reaches disk in the background. JSON
 * writes go through PrefsJson.write with the Gson given or a new one, and JSON reads go through
 * PrefsReader.
 */
package prefs

import android.content.SharedPreferences
import app.data.cache.PrefsReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

/**
 * The preference access under PreferenceUtils: a value given is stored as JSON, a null one
 * reads back what is stored.
 */
object NifLookup {

    @JvmStatic
    fun readJson(preferences: SharedPreferences, key: String, typeToken: TypeToken<*>, value: Any?, gson: Gson): Any? {
        // Passing a value turns the call into a write: the value is stored and returned as given,
        // and nothing is read back.
        if (value != null) {
            PrefsJson.write(preferences, key, value, gson)
            return value
        }
        // Only a null value reaches this read; a missing key gives whatever readObjectWithMapper
        // returns.
        return PrefsReader.readObjectWithMapper(preferences, key, typeToken, gson)
    }

    /**
     * This is the same call under a second name, with identical behaviour.
     */
    @JvmStatic
    fun readJsonValue(preferences: SharedPreferences, key: String, typeToken: TypeToken<*>, value: Any?, gson: Gson): Any? =
        readJson(preferences, key, typeToken, value, gson)

    /**
     * The value stored under key as type. A text stored as JSON (putObject writes a string in
     * quotes, as the stations' cache time) reads back as the string it holds.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> readClass(preferences: SharedPreferences, key: String, type: KClass<T>, defaultValue: T): T {
        val value = PrefsReader.readValue(preferences, key, type, defaultValue)
        // For example, a stored text "\"abc\"" (with its quotes) comes back as abc, while text
        // without a leading quote, or any value that is not a String, is returned as read.
        return if (value is String && value.startsWith("\"")) Gson().fromJson(value, String::class.java) as T else value
    }

    /**
     * Stores one flag, the way the screens mark a page or intro as seen.
     */
    @JvmStatic
    fun put(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Stores the session tokens under key as JSON, where SharedPrefs.loadAuthTrio reads them.
     */
    @JvmStatic
    fun saveTrio(preferences: SharedPreferences, key: String, trio: Any?) {
        // A null trio is stored as the JSON text null, because that is what gson.toJson gives for
        // null.
        PrefsJson.write(preferences, key, trio, Gson())
    }

    /**
     * Stores one text value, such as the device's push token.
     */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        // A null value removes the key, as putString with null does.
        preferences.edit().putString(key, value).apply()
    }
}
