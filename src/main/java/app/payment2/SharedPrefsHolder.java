package app.payment2;

import app.data.cache.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
    public final SharedPrefs sharedPrefs;
    /** The same preferences, under the name the stations screen's callbacks read. */
    public final SharedPrefs prefs;

    public SharedPrefsHolder(SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "mSharedPrefs");
        this.sharedPrefs = sharedPrefs;
        this.prefs = this.sharedPrefs;
    }
}
