/*
 * Reads from a SharedPreferences passed in on each call and keeps nothing between calls. readValue
 * dispatches on the KClass to the matching typed getter. readObject and readObjectWithMapper read
 * the key as a string and decode it with Gson, and readObject only supplies a new Gson for the
 * second.
 */
package app.data.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

/**
 * Reads values and JSON-stored objects from the app's preferences.
 */
object PrefsReader {

    /**
     * The value stored under key as type, or defaultValue when none is stored. Only the types that
     * SharedPreferences keeps (Int, Long, Float, Boolean, String) can be read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> readValue(preferences: SharedPreferences, key: String, type: KClass<T>, defaultValue: T): T =
        when (type) {
            // defaultValue is cast to the matched type, so a default of another type throws
            // ClassCastException; for example, Int::class with the default 5L fails here.
            Int::class -> preferences.getInt(key, defaultValue as Int)
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            // If the key holds a value of a different stored type, SharedPreferences itself throws
            // ClassCastException.
            String::class -> preferences.getString(key, defaultValue as String)
            else -> throw IllegalArgumentException("Preferences keep no ${type.simpleName}")
        } as T

    /**
     * The object stored as JSON under key, read with a plain Gson; null when none is stored.
     */
    @JvmStatic
    fun <T> readObject(preferences: SharedPreferences, key: String, typeToken: TypeToken<T>): T? =
        readObjectWithMapper(preferences, key, typeToken, Gson())

    /**
     * The object stored as JSON under key, read with gson; null when none is stored. A stored text
     * that isn't such an object throws JsonParseException.
     */
    @JvmStatic
    fun <T> readObjectWithMapper(preferences: SharedPreferences, key: String, typeToken: TypeToken<T>, gson: Gson): T? =
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, typeToken.type) }
}
