// Stand-in for the directions service of Google's maps host (MapsApi: GET directions/json with
// origin, destination and waypoints as "lat,lng"), which these machines lack; the server stand-in
// serves it under /maps/api/, where pointApp points the app's maps address (ServerAddress.mapsUrl).
// The route runs in straight lines from the origin through the waypoints to the destination, at
// 90 km/h (StationsPart's legs), one leg a stretch, as the service's "routes" reply.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DirectionsPart implements PrioServer.Part {
    private final PrioServer server;

    DirectionsPart(PrioServer server) {
        this.server = server;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (!path.equals("/maps/api/directions/json")) {
            return false;
        }
        List<String> stops = new ArrayList<>();
        stops.add(query.getOrDefault("origin", ""));
        for (String waypoint : query.getOrDefault("waypoints", "").split("\\|")) {
            if (!waypoint.isEmpty()) {
                stops.add(waypoint);
            }
        }
        stops.add(query.getOrDefault("destination", ""));
        double[][] points = new double[stops.size()][];
        JsonArray legs = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            // The real service also geocodes addresses or place names given as stops; here every
            // stop must be "lat,lng", or parsing throws.
            String[] latLng = stops.get(i).split(",");
            points[i] = new double[]{Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])};
            if (i > 0) {
                legs.add(StationsPart.leg(points[i - 1], points[i], stops.get(i - 1), stops.get(i)));
            }
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", StationsPart.encode(points));
        JsonObject route = new JsonObject();
        route.add("overview_polyline", polyline);
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject reply = new JsonObject();
        reply.add("routes", routes);
        // Always OK here; the real service answers other statuses, such as ZERO_RESULTS, when it
        // finds no route.
        reply.addProperty("status", "OK");
        server.reply(exchange, 200, reply, null);
        return true;
    }
}
