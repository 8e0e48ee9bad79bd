package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import prio.app.domain.models.Filter;

/**
 * Type of the cached filters keyed by id, read by ModelDeserializer kind 0.
 */
public class SharedPrefs$2 extends TypeToken<Map<String, Filter>> {
}
