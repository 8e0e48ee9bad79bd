package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.AuthTrio;

/**
 * Type of the stored session tokens.
 */
public class SharedPrefs$loadAuthTrio$1 extends TypeToken<AuthTrio> {
}
