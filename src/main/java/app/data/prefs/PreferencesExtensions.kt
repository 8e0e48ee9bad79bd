/*
 * The write uses a single editor and apply(), which updates the in-memory preferences at once and
 * writes to disk in the background.
 */
@file:JvmName("PreferencesExtensions")

package app.data.prefs

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Stores value as JSON under key, the form PrefsReader.readObject reads back; a null value removes
 * the key.
 */
fun SharedPreferences.putObject(key: String, value: Any?) {
    val editor = edit()
    if (value == null) editor.remove(key) else editor.putString(key, Gson().toJson(value))
    editor.apply()
}
