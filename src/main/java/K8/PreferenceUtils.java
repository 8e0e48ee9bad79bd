/*
 * A static passthrough with no instances. get hands the preferences, key, type token and default
 * straight to app.data.cache.PreferenceUtils.get and returns its typed result unchanged.
 */
package K8;

import android.content.SharedPreferences;

import kotlin.reflect.KClass;

/**
 * The typed preference read of app.data.cache.PreferenceUtils under the name the station map
 * imports it by.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static <T> T get(SharedPreferences sharedPreferences, String key, KClass kTypeToken, T defaultValue) {
        return app.data.cache.PreferenceUtils.get(sharedPreferences, key, kTypeToken, defaultValue);
    }
}
