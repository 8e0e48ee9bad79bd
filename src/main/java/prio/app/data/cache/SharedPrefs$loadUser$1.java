package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.User;

/**
 * Type of the stored signed-in user.
 */
public class SharedPrefs$loadUser$1 extends TypeToken<User> {
}
