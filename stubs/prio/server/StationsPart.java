// Part of the stand-in for the app's own server (see PrioServer): the stations screens' endpoints
// that PrioServer itself lacks. GET /api/v2/filter gives the filter options (FiltersApi, the
// ToggleOption remote model: id, name, imageOn, imageOff, type, subType); POST /api/v2/station/search
// (StationsApi.search, SearchStationRequest: "filters" ids and "keywords") gives the stations that
// carry every asked filter among their fuels, services and payment methods and whose name, address
// or city holds the keywords; GET /api/v2/promotion/{id}/stations the stations of a promotion;
// GET /api/v2/station/suggested (the route planner: origin, destination, fuelId) the station selling
// that fuel with the shortest way through it, with that way as a directions route (two legs, the
// straight lines between the points, at 90 km/h), and the other stations selling the fuel.
// Seed: five filters (two fuels, a shop, card payment, open all day) carried by the seeded stations,
// which are fuel stations; each station's fuels carry its prices, which the pumps (FenroTorPart) sell at.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class StationsPart implements PrioServer.Part {
    private final PrioServer server;
    /** The filter options by id, in the order the app lists them. */
    final Map<String, JsonObject> filters = new LinkedHashMap<>();
    /** The stations of each promotion, by promotion id. */
    final Map<Integer, List<Integer>> promotionStations = new HashMap<>();

    StationsPart(PrioServer server) {
        this.server = server;
        // Fuels carry their fuel code as id (FuelType) and their category as sub-type (FuelCategory:
        // 1 petrol, 2 diesel).
        filter("2101", "Gasóleo", 1, 2);
        filter("3200", "Gasolina 95", 1, 1);
        filter("10", "Loja", 3, 0);
        filter("20", "Multibanco", 4, 0);
        filter("30", "24 horas", 5, 0);
        // Every seeded station is a fuel station (type 2, as StationType reads it) that sells
        // diesel, each at its own price, and takes cards; only Aveiro sells petrol and has a shop.
        double[] diesel = {1.659, 1.689, 1.649};
        for (JsonObject station : server.stations.values()) {
            station.addProperty("type", 2);
            carry(station, "fuels", "2101").addProperty("price", diesel[(station.get("id").getAsInt() - 1) % diesel.length]);
            carry(station, "paymentMethods", "20");
        }
        // Promotion 1 runs at Aveiro and Porto.
        promotionStations.put(1, java.util.Arrays.asList(1, 3));
        JsonObject aveiro = server.stations.get(1);
        if (aveiro != null) {
            carry(aveiro, "fuels", "3200").addProperty("price", 1.799);
            carry(aveiro, "services", "10");
        }
    }

    private void filter(String id, String name, int type, int subType) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id);
        option.addProperty("name", name);
        option.addProperty("imageOn", "");
        option.addProperty("imageOff", "");
        option.addProperty("type", type);
        option.addProperty("subType", subType);
        filters.put(id, option);
    }

    /** Adds the filter option to one of the station's lists; gives the station's copy. */
    private JsonObject carry(JsonObject station, String list, String filterId) {
        JsonObject option = filters.get(filterId).deepCopy();
        station.getAsJsonArray(list).add(option);
        return option;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.equals("/api/v2/filter") && method.equals("GET")) {
            JsonArray all = new JsonArray();
            filters.values().forEach(all::add);
            server.reply(exchange, 200, all, null);
            return true;
        }
        if (path.equals("/api/v2/station/search") && method.equals("POST")) {
            server.reply(exchange, 200, search(body), null);
            return true;
        }
        if (path.equals("/api/v2/station/suggested") && method.equals("GET")) {
            suggested(exchange, query);
            return true;
        }
        if (path.startsWith("/api/v2/promotion/") && path.endsWith("/stations")) {
            String id = path.substring(18, path.length() - 9);
            if (!id.matches("\\d+") || !promotionStations.containsKey(Integer.parseInt(id))) {
                server.reply(exchange, 404, PrioServer.error(404001, "Promotion not found"), null);
                return true;
            }
            JsonArray result = new JsonArray();
            for (Integer stationId : promotionStations.get(Integer.parseInt(id))) {
                if (server.stations.containsKey(stationId)) {
                    result.add(server.stations.get(stationId));
                }
            }
            server.reply(exchange, 200, result, null);
            return true;
        }
        return false;
    }

    private JsonArray search(JsonElement body) {
        Set<String> asked = new HashSet<>();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("filters")) {
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("filters")) {
                asked.add(id.getAsString());
            }
        }
        String keywords = PrioServer.field(body, "keywords").trim().toLowerCase(Locale.ROOT);
        JsonArray result = new JsonArray();
        for (JsonObject station : server.stations.values()) {
            Set<String> carried = new HashSet<>();
            for (String list : new String[]{"fuels", "services", "paymentMethods"}) {
                for (JsonElement option : station.getAsJsonArray(list)) {
                    carried.add(PrioServer.field(option, "id"));
                }
            }
            String text = (PrioServer.field(station, "name") + " " + PrioServer.field(station, "address") + " "
                    + PrioServer.field(station, "city")).toLowerCase(Locale.ROOT);
            if (carried.containsAll(asked) && text.contains(keywords)) {
                result.add(station);
            }
        }
        return result;
    }

    private void suggested(HttpExchange exchange, Map<String, String> query) throws IOException {
        double[] origin;
        double[] destination;
        try {
            origin = new double[]{Double.parseDouble(query.get("originLatitude")), Double.parseDouble(query.get("originLongitude"))};
            destination = new double[]{Double.parseDouble(query.get("destinyLatitude")), Double.parseDouble(query.get("destinyLongitude"))};
        } catch (RuntimeException e) {
            server.reply(exchange, 400, PrioServer.error(400001, "Missing arguments"), null);
            return;
        }
        String fuelId = query.getOrDefault("fuelId", "");
        JsonObject best = null;
        double bestWay = Double.MAX_VALUE;
        JsonArray others = new JsonArray();
        for (JsonObject station : server.stations.values()) {
            boolean sells = false;
            for (JsonElement fuel : station.getAsJsonArray("fuels")) {
                sells |= PrioServer.field(fuel, "id").equals(fuelId);
            }
            if (!sells) {
                continue;
            }
            double way = metres(origin, point(station)) + metres(point(station), destination);
            if (way < bestWay) {
                if (best != null) {
                    others.add(best);
                }
                best = station;
                bestWay = way;
            } else {
                others.add(station);
            }
        }
        if (best == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "No station sells fuel " + fuelId), null);
            return;
        }
        // The route holds only an overview polyline through three points (origin, station,
        // destination) and two legs without steps. A Google Directions route would also carry
        // bounds, a summary and per-leg steps, and its polyline follows the roads.
        JsonObject route = new JsonObject();
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(origin, point(best), destination));
        route.add("overview_polyline", polyline);
        JsonArray legs = new JsonArray();
        legs.add(leg(origin, point(best), origin[0] + "," + origin[1], PrioServer.field(best, "address")));
        legs.add(leg(point(best), destination, PrioServer.field(best, "address"), destination[0] + "," + destination[1]));
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject directions = new JsonObject();
        directions.add("routes", routes);
        JsonObject suggestion = new JsonObject();
        suggestion.add("station", best);
        suggestion.add("route", directions);
        JsonObject reply = new JsonObject();
        reply.add("stationSuggestion", suggestion);
        reply.add("stations", others);
        server.reply(exchange, 200, reply, null);
    }

    private static double[] point(JsonObject station) {
        JsonObject coordinates = station.getAsJsonObject("coordinates");
        return new double[]{coordinates.get("lat").getAsDouble(), coordinates.get("long").getAsDouble()};
    }

    /**
     * Distance is the great-circle line between the two points, and duration assumes a steady 25
     * m/s (90 km/h). A Directions API leg instead measures along roads with real drive times. Both
     * texts round to whole units: for example, 12,345 m gives 494 s, shown as "12 km" and "8 min".
     */
    static JsonObject leg(double[] from, double[] to, String startAddress, String endAddress) {
        int metres = (int) Math.round(metres(from, to));
        int seconds = (int) Math.round(metres / 25.0);
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(Math.round(metres / 1000.0) + " km", metres));
        leg.add("duration", textValue(Math.round(seconds / 60.0) + " min", seconds));
        leg.addProperty("start_address", startAddress);
        leg.addProperty("end_address", endAddress);
        return leg;
    }

    private static JsonObject textValue(String text, int value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("text", text);
        pair.addProperty("value", value);
        return pair;
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371009 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The points in the encoded polyline format of directions routes (1e5 degrees, deltas, 5-bit chunks). */
    static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            chunks(out, lat - lastLat);
            chunks(out, lng - lastLng);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void chunks(StringBuilder out, long delta) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
