package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import prio.app.domain.models.Filter;

/**
 * Type of the cached filters keyed by id, read to check the cache.
 */
public class SharedPrefs$loadFiltersCachedAt$1 extends TypeToken<Map<String, Filter>> {
}
