package app.payment2;

import app.data.cache.SharedPrefs;

import cache.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsHolder {
    public final SharedPrefs sharedPrefs;
    public final AppState appState;

    public SharedPrefsHolder(SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "mSharedPrefs");
        this.sharedPrefs = sharedPrefs;
        this.appState = new AppState(sharedPrefs);
    }
}
