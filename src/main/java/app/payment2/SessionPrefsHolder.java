package app.payment2;

import app.data.cache.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared preferences used for session data; the store must not be null.
 */
public final class SessionPrefsHolder {
    public final SharedPrefs sharedPrefs;
    /** The same preferences, under the name the stations screen's callbacks read. */
    public final SharedPrefs prefs;

    public SessionPrefsHolder(SharedPrefs mSharedPrefs) {
        Intrinsics.checkNotNullParameter(mSharedPrefs, "mSharedPrefs");
        this.sharedPrefs = mSharedPrefs;
        this.prefs = this.sharedPrefs;
    }
}
