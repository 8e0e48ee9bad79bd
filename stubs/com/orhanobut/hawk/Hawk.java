// Stand-in for com.orhanobut.hawk.Hawk (Hawk, not served): a key-value store over SharedPreferences; each
// value is kept as JSON (Gson) with the names of its class and, for lists, sets and maps, of the classes of
// their first elements, so that get gives back a value of the same type.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Hawk {
    private static final String STORE = "Hawk2";
    private static final String SEPARATOR = "@";
    private static final Gson gson = new Gson();
    private static SharedPreferences preferences;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    static synchronized void build(Context context) {
        preferences = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static synchronized boolean isBuilt() {
        return preferences != null;
    }

    private static synchronized SharedPreferences store() {
        if (preferences == null) {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }
        return preferences;
    }

    /** Stores value under key; a null value deletes the key. */
    public static <T> boolean put(String key, T value) {
        if (key == null) {
            throw new NullPointerException("Key should not be null");
        }
        if (value == null) {
            return delete(key);
        }
        // The value is stored as its type names, "@" and plain Gson JSON, whereas the library by
        // default encrypts the serialized value with Conceal before it reaches SharedPreferences.
        return store().edit().putString(key, typeOf(value) + SEPARATOR + gson.toJson(value)).commit();
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String stored = store().getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        int split = stored.indexOf(SEPARATOR);
        try {
            T value = gson.fromJson(stored.substring(split + 1), typeFrom(stored.substring(0, split)));
            return value != null ? value : defaultValue;
        } catch (ClassNotFoundException | RuntimeException e) {
            return defaultValue;
        }
    }

    public static long count() {
        return store().getAll().size();
    }

    public static boolean contains(String key) {
        return store().contains(key);
    }

    public static boolean delete(String key) {
        return store().edit().remove(key).commit();
    }

    public static boolean deleteAll() {
        return store().edit().clear().commit();
    }

    /** "class" or "class,elementClass" or "class,keyClass,valueClass". */
    private static String typeOf(Object value) {
        // Lists, sets and maps come back as ArrayList, LinkedHashSet and LinkedHashMap.
        String raw = value instanceof List ? "java.util.ArrayList"
                : value instanceof Set ? "java.util.LinkedHashSet"
                : value instanceof Map ? "java.util.LinkedHashMap" : value.getClass().getName();
        StringBuilder type = new StringBuilder(raw);
        if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            type.append(',').append(classOf(((Collection<?>) value).iterator().next()));
        } else if (value instanceof Map && !((Map<?, ?>) value).isEmpty()) {
            Map.Entry<?, ?> first = ((Map<?, ?>) value).entrySet().iterator().next();
            type.append(',').append(classOf(first.getKey())).append(',').append(classOf(first.getValue()));
        }
        return type.toString();
    }

    private static String classOf(Object value) {
        return value != null ? value.getClass().getName() : Object.class.getName();
    }

    private static Type typeFrom(String names) throws ClassNotFoundException {
        String[] parts = names.split(",");
        ClassLoader loader = Hawk.class.getClassLoader();
        Class<?> raw = Class.forName(parts[0], false, loader);
        if (parts.length == 1) {
            return raw;
        }
        Type[] arguments = new Type[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            arguments[i - 1] = Class.forName(parts[i], false, loader);
        }
        return TypeToken.getParameterized(raw, arguments).getType();
    }
}
