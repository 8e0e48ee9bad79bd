/*
 * Gson deserializer with two modes chosen by kind. Kind 0 builds an insertion-ordered map from id
 * to filter model. Any other kind builds a list of station models. Both modes read the "mType"
 * member of each JSON object and pass that object back to the Gson context with the matching
 * concrete class, so the context does the field mapping. A JSON null gives an empty map or list
 * rather than null.
 */
package app.data.cache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonDeserializationContext;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import prio.app.domain.models.ChargingStation;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.FuelCategory;
import prio.app.domain.models.FuelType;
import prio.app.domain.models.OilStation;
import prio.app.domain.models.PaymentService;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Schedule;
import prio.app.domain.models.Service;
import prio.app.domain.models.Station;

public final class ModelDeserializer implements JsonDeserializer {
    /**
     * 0 selects the filter-map mode; every other value selects the station-list mode.
     */
    public final int kind;

    public ModelDeserializer(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        switch (this.kind) {
            case 0:
                // Filters keyed by id, typed by their "mType" member.
                Map linkedHashMap = new LinkedHashMap();
                // Each member of the top-level object is one filter. The member name is not used
                // as the map key; the id of the deserialized model is. If two entries share an id,
                // the later value replaces the earlier one but keeps the earlier position in the
                // LinkedHashMap.
                if (!(json instanceof JsonNull)) {
                    for (String str : json.getAsJsonObject().keySet()) {
                        JsonObject jsonObject = ((JsonObject) json).getAsJsonObject(str);
                        // Every filter entry must carry mType, because it is read here without a
                        // presence check.
                        String asString = jsonObject.get("mType").getAsString();
                        // GASOLINE and ELECTRIC both map to Fuel. SERVICE, PAYMENTS and SCHEDULE
                        // map to their own types. Any other value falls back to the base Filter
                        // class.
                        if (!"GASOLINE".equals(asString) && !"ELECTRIC".equals(asString)) {
                            if ("SERVICE".equals(asString)) {
                                Object h5 = context.deserialize(jsonObject, Service.class);
                                Service service = (Service) h5;
                                String id2 = service.getId();
                                linkedHashMap.put(id2, service);
                            } else if ("PAYMENTS".equals(asString)) {
                                Object h10 = context.deserialize(jsonObject, PaymentService.class);
                                PaymentService paymentService = (PaymentService) h10;
                                String id3 = paymentService.getId();
                                linkedHashMap.put(id3, paymentService);
                            } else if ("SCHEDULE".equals(asString)) {
                                Object h11 = context.deserialize(jsonObject, Schedule.class);
                                Schedule schedule = (Schedule) h11;
                                String id4 = schedule.getId();
                                linkedHashMap.put(id4, schedule);
                            } else {
                                Object h12 = context.deserialize(jsonObject, Filter.class);
                                Filter filter = (Filter) h12;
                                String id5 = filter.getId();
                                linkedHashMap.put(id5, filter);
                            }
                        } else {
                            Object h13 = context.deserialize(jsonObject, Fuel.class);
                            Fuel fuel = (Fuel) h13;
                            // Fuel type and category are derived from the id and the subtype after
                            // Gson fills the object, so they overwrite whatever the JSON set for
                            // these fields.
                            fuel.setFuelType(FuelType.from(fuel.getId()));
                            fuel.setFuelCategory(FuelCategory.from(fuel.getSubType()));
                            String id6 = fuel.getId();
                            linkedHashMap.put(id6, fuel);
                        }
                    }
                }
                return linkedHashMap;
            default:
                // Stations typed by their "mType" member; entries without it are skipped.
                ArrayList arrayList = new ArrayList();
                if (!(json instanceof JsonNull)) {
                    // A non-null element that is not an array throws IllegalStateException, and
                    // the message carries the element's text.
                    if (json instanceof JsonArray) {
                        for (JsonElement element : (JsonArray) json) {
                            // getAsJsonObject throws for array items that are not objects, before
                            // the mType check is reached.
                            JsonObject asJsonObject2 = element.getAsJsonObject();
                            if (asJsonObject2.has("mType")) {
                                String asString2 = asJsonObject2.get("mType").getAsString();
                                if (asString2 != null) {
                                    // hashCode narrows the candidate and equals confirms it. A
                                    // matching hash with different text breaks out to the generic
                                    // Station case below.
                                    switch (asString2.hashCode()) {
                                        case 78258:
                                            if (!asString2.equals("OIL")) {
                                                break;
                                            } else {
                                                Object h14 = context.deserialize(asJsonObject2, OilStation.class);
                                                arrayList.add(h14);
                                                // continue skips the generic Station fallback once a
                                                // specific class has matched.
                                                continue;
                                            }
                                        case 2169270:
                                            if (!asString2.equals("FUEL")) {
                                                break;
                                            } else {
                                                Object h15 = context.deserialize(asJsonObject2, PetroStation.class);
                                                arrayList.add(h15);
                                                continue;
                                            }
                                        case 765502749:
                                            if (!asString2.equals("ELECTRIC")) {
                                                break;
                                            } else {
                                                Object h16 = context.deserialize(asJsonObject2, ChargingStation.class);
                                                arrayList.add(h16);
                                                continue;
                                            }
                                    }
                                }
                                // Reached for any mType other than OIL, FUEL or ELECTRIC. For
                                // example, "SHOP" is deserialized as a plain Station.
                                Object h17 = context.deserialize(asJsonObject2, Station.class);
                                arrayList.add(h17);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Not a JSON Array: " + json);
                    }
                }
                return arrayList;
        }
    }
}
