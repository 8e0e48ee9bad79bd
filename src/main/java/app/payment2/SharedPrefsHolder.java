/*
 * Holds the app's shared preferences and an AppState built over them; prefs and sharedPrefs refer
 * to the same object.
 */
package app.payment2;

import app.data.cache.SharedPrefs;

import cache.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
    public final SharedPrefs sharedPrefs;
    public final AppState appState;
    /** The same preferences, under the name the stations screen's callbacks read. */
    public final SharedPrefs prefs;

    public SharedPrefsHolder(SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "mSharedPrefs");
        this.sharedPrefs = sharedPrefs;
        // AppState is built once here, from the same preferences.
        this.appState = new AppState(sharedPrefs);
        this.prefs = this.sharedPrefs;
    }
}
