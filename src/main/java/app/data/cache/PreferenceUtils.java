/*
 * Static helpers pass SharedPreferences keys, type tokens and Gson mappers to NifLookup and turn a
 * JsonParseException into a logged result instead of a throw. The readers treat a parse failure as
 * a corrupt entry: they remove the key and return null or the caller's default, so the next read
 * does not hit the same entry. putJson reports success as a boolean. The remaining public methods
 * are thin aliases over these readers. Subclasses keep the SharedPreferences given to the
 * constructor.
 */
package app.data.cache;

import android.content.SharedPreferences;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import logging.Logger;
import prefs.NifLookup;
import kotlin.reflect.KClass;

public abstract class PreferenceUtils {

    /**
     * Provider with id 0, so each get() on it builds a new ActiveCampaignStore.
     */
    public static final ServiceFactory2 factory = new ServiceFactory2(0);

    /**
     * The preferences that the subclass reads and writes.
     */
    public final SharedPreferences preferences;

    public PreferenceUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static boolean putJson(SharedPreferences sharedPreferences, String key, TypeToken typeToken, Object value, Gson jsonMapper) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(jsonMapper, "gson");
        try {
            // True only means that no JsonParseException escaped; other exceptions still propagate
            // to the caller.
            NifLookup.readJson(sharedPreferences, key, typeToken, value, jsonMapper);
            return true;
        } catch (JsonParseException e) {
            Logger.error(e);
            return false;
        }
    }

    public static Object getJson(SharedPreferences sharedPreferences, String key, TypeToken typeToken) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // Uses a new Gson on each call, not one supplied by the caller; getJsonWithGson
            // takes the caller's mapper.
            return NifLookup.readJsonValue(sharedPreferences, key, typeToken, null, new Gson());
        } catch (JsonParseException e) {
            Logger.error(e);
            // The bad entry is dropped so later reads start empty; apply writes in the background,
            // so the removal may not yet be on disk when null is returned.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.remove(key);
            edit.apply();
            return null;
        }
    }

    public static Object getJsonWithGson(SharedPreferences sharedPreferences, String key, TypeToken typeToken, Gson jsonMapper) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(jsonMapper, "gson");
        try {
            // The default passed is null, so a failed read and a missing entry both give null
            // here.
            return NifLookup.readJson(sharedPreferences, key, typeToken, null, jsonMapper);
        } catch (JsonParseException e) {
            Logger.error(e);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.remove(key);
            edit.apply();
            return null;
        }
    }

    public static Object getJsonOfClass(SharedPreferences sharedPreferences, String key, KClass kTypeToken, Object defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kTypeToken, "clazz");
        try {
            // Unlike the TypeToken readers, this one falls back to defaultValue, both when the
            // lookup yields it and after a parse failure clears the key.
            return NifLookup.readClass(sharedPreferences, key, kTypeToken, defaultValue);
        } catch (JsonParseException e) {
            Logger.error(e);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.remove(key);
            edit.apply();
            return defaultValue;
        }
    }

    /**
     * True when a value other than defaultValue can be read under key.
     */
    public static boolean hasCachedValue(SharedPreferences sharedPreferences, String key, TypeToken typeToken, Object defaultValue, Gson jsonMapper) {
        // For example, a value equal to defaultValue, a null read or a parse failure all give
        // false, and a parse failure also removes the key.
        Object value = getJsonWithGson(sharedPreferences, key, typeToken, jsonMapper);
        return value != null && !value.equals(defaultValue);
    }


    /** The stored value of the key as the given class, or defaultValue (see getJsonOfClass). */
    public static Object getValue(SharedPreferences sharedPreferences, String key, KClass kTypeToken, Object defaultValue) {
        return getJsonOfClass(sharedPreferences, key, kTypeToken, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(SharedPreferences sharedPreferences, String key, KClass kTypeToken, T defaultValue) {
        // The cast is unchecked, so a stored value of another class only fails with
        // ClassCastException where the caller uses it as T.
        return (T) getJsonOfClass(sharedPreferences, key, kTypeToken, defaultValue);
    }

    /** getJson under the name the payment flags loader reads the user by. */
    public static Object readObject(SharedPreferences sharedPreferences, String key, TypeToken typeToken) {
        // Like getJson, this decodes with a plain Gson that has no custom type adapters
        // registered.
        return getJson(sharedPreferences, key, typeToken);
    }
}
