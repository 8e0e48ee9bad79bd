package app.payment2;

import app.data.cache.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
    public final SharedPrefs sharedPrefs;

    public SharedPrefsHolder(SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "mSharedPrefs");
        this.sharedPrefs = sharedPrefs;
    }
}
