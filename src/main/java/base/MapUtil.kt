package base

import android.content.SharedPreferences

/**
 * Preference edits that chain on one editor.
 */
object MapUtil {

    /**
     * Removes key in editor and hands the editor on; preferences is the store being edited.
     */
    @JvmStatic
    fun remove(editor: SharedPreferences.Editor, key: String, preferences: SharedPreferences): SharedPreferences.Editor =
        editor.remove(key)
}
