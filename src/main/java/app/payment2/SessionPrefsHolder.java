package app.payment2;

import app.data.cache.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shared preferences used for session data; the store must not be null.
 */
public final class SessionPrefsHolder {
    public final SharedPrefs sharedPrefs;

    public SessionPrefsHolder(SharedPrefs mSharedPrefs) {
        Intrinsics.checkNotNullParameter(mSharedPrefs, "mSharedPrefs");
        this.sharedPrefs = mSharedPrefs;
    }
}
