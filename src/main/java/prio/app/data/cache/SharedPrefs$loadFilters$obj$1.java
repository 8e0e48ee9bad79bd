package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import prio.app.domain.models.Filter;

/**
 * Type of the cached filters keyed by id.
 */
public class SharedPrefs$loadFilters$obj$1 extends TypeToken<Map<String, Filter>> {
}
