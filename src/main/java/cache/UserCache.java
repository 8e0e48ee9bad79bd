/*
 * A BaseModelCache whose first value is the user the preferences hold when it is constructed.
 */
package cache;

import app.data.cache.SharedPrefs;

/**
 * The signed-in user, starting from the one stored in the preferences.
 */
public final class UserCache extends BaseModelCache {

    public UserCache(SharedPrefs sharedPrefs) {
        super(sharedPrefs.loadUser());
    }
}
