// Part of the stand-in for the app's own server (see PrioServer): the receipt's invoice endpoints
// that the server itself lacks. GET api/v2/consumption/{id}/invoice sends the invoice of one of the
// signed-in user's consumptions (kept: the ids sent, in order) and answers true; a consumption the
// user lacks is a 404. GET invoices/{id}.pdf answers the invoice's file to the user whose consumption
// it is (a 404 to anyone else), the invoiceUrl of a fuelling's receipt (invoiceUrl(server, id)).
package prio.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConsumptionsPart implements PrioServer.Part {
    private final PrioServer server;
    /** The ids of the consumptions whose invoice was sent, in order. */
    public final List<Integer> invoicesSent = new ArrayList<>();

    ConsumptionsPart(PrioServer server) {
        this.server = server;
    }

    /** The part of a running server. */
    public static ConsumptionsPart of(PrioServer server) {
        for (PrioServer.Part part : server.parts) {
            if (part instanceof ConsumptionsPart) {
                return (ConsumptionsPart) part;
            }
        }
        throw new IllegalStateException("ConsumptionsPart is not registered");
    }

    /** The address of a consumption's invoice file. */
    public static String invoiceUrl(PrioServer server, int id) {
        return server.baseUrl() + "invoices/" + id + ".pdf";
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.matches("/api/v2/consumption/\\d+/invoice")) {
            int id = Integer.parseInt(path.split("/")[4]);
            if (user == null) {
                server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            } else if (find(user, id) == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "Consumption not found"), null);
            } else {
                synchronized (server) {
                    invoicesSent.add(id);
                }
                server.reply(exchange, 200, new JsonPrimitive(true), null);
            }
            return true;
        }
        if (path.matches("/invoices/\\d+\\.pdf")) {
            String id = path.substring("/invoices/".length(), path.length() - ".pdf".length());
            if (user == null || find(user, Integer.parseInt(id)) == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "Invoice not found"), null);
                return true;
            }
            PrioServer.send(exchange, 200, "application/pdf", ("%PDF-1.4\n% invoice " + id + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
            return true;
        }
        return false;
    }

    private JsonObject find(String user, int id) {
        synchronized (server) {
            for (JsonObject transaction : server.consumptions.getOrDefault(user, new ArrayList<>())) {
                if (transaction.has("id") && transaction.get("id").getAsInt() == id) {
                    return transaction;
                }
            }
        }
        return null;
    }
}
