// Stand-in for com.facebook.appevents.UserDataStore (Facebook app events, a host these machines lack): the hashed
// user data sent with app events, kept in memory; StoreTask keeps the serialized form under the store's key.
package com.facebook.appevents;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDataStore {
    public static final String INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData";
    public static final UserDataStore instance = new UserDataStore();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Map<String, String> hashedData = new ConcurrentHashMap<>();
    public static final Map<String, String> preferences = new ConcurrentHashMap<>();

    private UserDataStore() {
    }

    public void initialize() {
        initialized.set(true);
    }

    /** Trims and lower-cases a value; phone numbers keep their digits only, genders their first letter. */
    public String normalize(String type, String value) {
        // Unlike the SDK, an "em" value that is no email address and a gender whose first letter
        // is neither f nor m are kept, where the SDK turns both into an empty string.
        String data = value.trim().toLowerCase(Locale.ROOT);
        if ("ph".equals(type)) {
            return data.replaceAll("[^0-9]", "");
        }
        if ("ge".equals(type)) {
            return data.isEmpty() ? "" : data.substring(0, 1);
        }
        return data;
    }

    /** Keeps the serialized hashes; kind 0 is the internal user data. */
    public static final class StoreTask implements Runnable {
        private final String json;
        private final int kind;

        public StoreTask(String json, int kind) {
            this.json = json;
            this.kind = kind;
        }

        @Override
        public void run() {
            preferences.put(kind == 0 ? INTERNAL_USER_DATA_KEY : "com.facebook.appevents.UserDataStore.userData", json);
        }
    }
}
