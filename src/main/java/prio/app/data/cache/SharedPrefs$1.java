package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import prio.app.domain.models.Station;

/**
 * Type of the cached station list, read by ModelDeserializer kind 1.
 */
public class SharedPrefs$1 extends TypeToken<List<Station>> {
}
