// Part of the stand-in for the app's own server (see PrioServer): the user's payment methods (cards
// added through the bank's web page, MB WAY phones, fleet cards) and fleet-card payment at the pump.
// It keeps each user's methods and services as the app sends them and answers from those.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FleetPart implements PrioServer.Part {
    private static final String METHOD = "/api/v2/paymentmethod";
    private static final int MASTER_CARD = 1;
    private static final int VISA_CARD = 2;
    private static final int MB_WAY = 3;
    private static final int FROTA = 1000;
    private static final int NOT_VALIDATED = 0;
    private static final int ACCEPTED = 1;

    private final PrioServer server;
    /** Each user's payment methods (email -> methods), in the order they were added. */
    private final Map<String, List<JsonObject>> methods = new HashMap<>();
    /** Cards waiting for the bank's page: payment-method id -> owner's email. */
    private final Map<Integer, String> pendingCards = new HashMap<>();
    /** The fleet cards the fleet company issued (card number -> card), which a user can register. */
    final Map<String, JsonObject> issuedFleetCards = new LinkedHashMap<>();
    private int nextId = 100;
    /** Fleet-card services at the pump (transaction id -> status), each with its owner's email. */
    private final Map<Integer, JsonObject> services = new HashMap<>();
    /** Wrong PINs typed in a row for each fleet card (payment-method id). */
    private final Map<Integer, Integer> wrongPins = new HashMap<>();
    private int nextTransactionId = 5000;

    FleetPart(PrioServer server) {
        this.server = server;
        // One card the fleet company has yet to approve for the app, one it approved already.
        issueFleetCard("7077000011112222", "1234", false);
        issueFleetCard("7077000033334444", "4321", true);
    }

    private void issueFleetCard(String number, String pin, boolean approved) {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", number);
        card.addProperty("pin", pin);
        card.addProperty("approved", approved);
        card.addProperty("customerName", "Transportes Aveiro Lda");
        card.addProperty("customerEmail", "frota@transportes.example");
        card.addProperty("customerNIF", "509999990");
        card.addProperty("requiresDriverId", true);
        card.addProperty("requiresVehicleId", false);
        card.addProperty("requiresOdometer", false);
        issuedFleetCards.put(number, card);
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.startsWith("/card/")) {
            bankPage(exchange, path, query);
            return true;
        }
        if (path.matches("/api/v2/station/service/[^/]+/authorize")) {
            return user != null && authorizeFrota(exchange, body, user, path.split("/")[5]);
        }
        if (path.matches("/api/v2/station/service/[^/]+/reserve") && body.isJsonObject()
                && body.getAsJsonObject().has("parameters")) {
            return user != null && reserveFrota(exchange, body.getAsJsonObject(), user);
        }
        if (path.matches("/api/v2/station/service/status/\\d+")) {
            JsonObject service = services.get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (service == null || !PrioServer.field(service, "owner").equals(user)) {
                return false;
            }
            server.reply(exchange, 200, status(service), null);
            // The pump fuels once it is authorised: the supply has finished by the next look,
            // and its receipt joins the user's consumptions.
            if (service.get("statusCode").getAsInt() == 212) {
                service.addProperty("statusCode", 222);
                server.consumptions.computeIfAbsent(user, email -> new ArrayList<>()).add(receipt(service, user));
            }
            return true;
        }
        if (!path.startsWith(METHOD)) {
            return false;
        }
        if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            return true;
        }
        List<JsonObject> own = methods.computeIfAbsent(user, email -> new ArrayList<>());
        String rest = path.substring(METHOD.length());
        if (rest.isEmpty() && method.equals("POST")) {
            create(exchange, body, user, own);
        } else if (rest.equals("/list")) {
            JsonArray list = new JsonArray();
            for (JsonObject paymentMethod : own) {
                if (!pendingCards.containsKey(paymentMethod.get("id").getAsInt())) {
                    list.add(paymentMethod);
                }
            }
            server.reply(exchange, 200, list, null);
        } else if (rest.equals("/default") || rest.equals("/last")) {
            JsonObject found = null;
            for (JsonObject paymentMethod : own) {
                if (rest.equals("/last") || paymentMethod.get("default").getAsBoolean()) {
                    found = paymentMethod;
                }
            }
            reply(exchange, found);
        } else if (rest.equals("/card/validate-pin")) {
            JsonObject card = find(own, body.getAsJsonObject().get("PaymentMethodId").getAsInt());
            JsonObject issued = card != null ? issuedFleetCards.get(PrioServer.field(card, "cardNumber")) : null;
            if (card == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "Payment method not found"), null);
            } else {
                String pin = server.decrypt(PrioServer.field(body, "SessionId"), PrioServer.field(body, "Pin"));
                boolean valid = issued != null && PrioServer.field(issued, "pin").equals(pin != null ? pin : PrioServer.field(body, "Pin"));
                server.reply(exchange, 200, new JsonPrimitive(valid), null);
            }
        } else if (rest.matches("/\\d+/frota") && method.equals("PUT")) {
            JsonObject card = find(own, Integer.parseInt(rest.substring(1, rest.length() - 6)));
            if (card != null && card.get("type").getAsInt() == FROTA) {
                card.add("vehicleId", body.getAsJsonObject().get("vehicleId"));
                card.add("driverId", body.getAsJsonObject().get("driverId"));
            }
            reply(exchange, card);
        } else if (rest.matches("/\\d+") && method.equals("GET")) {
            reply(exchange, find(own, Integer.parseInt(rest.substring(1))));
        } else if (rest.matches("/\\d+") && method.equals("DELETE")) {
            JsonObject card = find(own, Integer.parseInt(rest.substring(1)));
            own.remove(card);
            server.reply(exchange, card != null ? 200 : 404, card != null ? new JsonPrimitive(true) : PrioServer.error(404001, "Payment method not found"), null);
        } else {
            return false;
        }
        return true;
    }

    private void create(HttpExchange exchange, JsonElement body, String user, List<JsonObject> own) throws IOException {
        String kind = PrioServer.field(body, "method");
        JsonObject created = method(nextId++);
        if (kind.equals("CC")) {
            // The card's number and expiry are typed into the bank's page, which opens at the
            // activation address and ends at the validation address with the outcome in "s".
            String base = server.baseUrl() + "card/" + created.get("id").getAsInt();
            created.addProperty("activationUrl", base + "/activate");
            created.addProperty("validationUrl", base + "/validate");
            pendingCards.put(created.get("id").getAsInt(), user);
        } else if (kind.equals("MBW")) {
            String phone = PrioServer.field(body, "phone");
            if (!phone.matches("\\+?\\d{9,15}")) {
                server.reply(exchange, 400, PrioServer.error(400002, "Invalid phone number"), null);
                return;
            }
            created.addProperty("type", MB_WAY);
            created.addProperty("state", ACCEPTED);
            created.addProperty("phone", phone);
            created.addProperty("alias", "MB WAY");
        } else if (kind.equals("FROTA")) {
            JsonObject issued = issuedFleetCards.get(PrioServer.field(body, "cardNumber"));
            String pin = server.decrypt(PrioServer.field(body, "sessionId"), PrioServer.field(body, "pin"));
            if (issued == null || !PrioServer.field(issued, "pin").equals(pin != null ? pin : PrioServer.field(body, "pin"))) {
                server.reply(exchange, 400, PrioServer.error(400006, "Invalid fleet card"), null);
                return;
            }
            created.addProperty("type", FROTA);
            // A registered fleet card waits for the fleet company's approval, unless it gave it.
            created.addProperty("state", issued.get("approved").getAsBoolean() ? ACCEPTED : NOT_VALIDATED);
            created.addProperty("driverId", "");
            created.addProperty("vehicleId", "");
            for (String name : new String[] {"cardNumber", "customerName", "customerEmail", "customerNIF"}) {
                created.add(name, issued.get(name));
            }
            for (String name : new String[] {"requiresDriverId", "requiresVehicleId", "requiresOdometer"}) {
                created.add(name, issued.get(name));
            }
        } else {
            server.reply(exchange, 400, PrioServer.error(400001, "Unknown payment method " + kind), null);
            return;
        }
        created.addProperty("default", own.isEmpty());
        own.add(created);
        server.reply(exchange, 200, created, null);
    }

    /**
     * A fleet card's PIN authorises the supply: a wrong PIN answers 401306, the second wrong one in
     * a row 401307 (last try) and the third 401308 (card blocked); the right one authorises the
     * asked quantity. False when the body names no fleet-card payment (a personal authorisation).
     */
    private boolean authorizeFrota(HttpExchange exchange, JsonElement body, String user, String stationId) throws IOException {
        JsonObject request = body.getAsJsonObject();
        if (!request.has("paymentProfileID")) {
            return false;
        }
        int cardId = request.get("paymentProfileID").getAsInt();
        JsonObject card = find(methods.computeIfAbsent(user, email -> new ArrayList<>()), cardId);
        if (card == null || card.get("type").getAsInt() != FROTA) {
            server.reply(exchange, 404, PrioServer.error(404001, "Fleet card not found"), null);
            return true;
        }
        JsonObject issued = issuedFleetCards.get(PrioServer.field(card, "cardNumber"));
        String pin = server.decrypt(PrioServer.field(request, "sessionId"), PrioServer.field(request, "pin"));
        int wrong = wrongPins.getOrDefault(cardId, 0);
        if (wrong >= 3 || issued == null || !PrioServer.field(issued, "pin").equals(pin != null ? pin : PrioServer.field(request, "pin"))) {
            wrongPins.put(cardId, ++wrong);
            int code = wrong >= 3 ? 401308 : wrong == 2 ? 401307 : 401306;
            server.reply(exchange, 401, PrioServer.error(code, "Wrong PIN"), null);
            return true;
        }
        wrongPins.remove(cardId);
        JsonObject service = new JsonObject();
        service.addProperty("transactionId", nextTransactionId++);
        service.addProperty("statusCode", 103);
        service.add("availableQuantity", request.get("quantity"));
        service.addProperty("owner", user);
        service.add("fuelId", request.get("fuelId"));
        service.addProperty("stationId", stationId);
        service.add("paymentMethodId", request.get("paymentProfileID"));
        services.put(service.get("transactionId").getAsInt(), service);
        server.reply(exchange, 200, status(service), null);
        return true;
    }

    /**
     * The pump for the user's authorised fleet supply: the pump is authorised (212) with the
     * odometer, driver and vehicle the app sends; 403101 when no supply was authorised.
     */
    private boolean reserveFrota(HttpExchange exchange, JsonObject request, String user) throws IOException {
        JsonObject authorised = null;
        for (JsonObject service : services.values()) {
            if (PrioServer.field(service, "owner").equals(user) && service.get("statusCode").getAsInt() == 103) {
                authorised = service;
            }
        }
        if (authorised == null) {
            server.reply(exchange, 403, PrioServer.error(403101, "No authorised fleet supply"), null);
            return true;
        }
        authorised.addProperty("statusCode", 212);
        authorised.add("pump", request.get("pump"));
        authorised.add("parameters", request.get("parameters"));
        server.reply(exchange, 200, status(authorised), null);
        return true;
    }

    /** The receipt of a finished fleet supply: the fuel asked for at its price, with the card and the driver's data. */
    private JsonObject receipt(JsonObject service, String user) {
        double liters = service.get("availableQuantity").getAsDouble();
        double unitPrice = 1.80;
        JsonObject product = new JsonObject();
        product.addProperty("eftCode", Integer.parseInt(PrioServer.field(service, "fuelId")));
        product.addProperty("name", FUELS.getOrDefault(PrioServer.field(service, "fuelId"), "Fuel"));
        product.addProperty("unitPrice", unitPrice);
        product.addProperty("quantity", liters);
        product.addProperty("quantityUnit", "L");
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject station = new JsonObject();
        station.addProperty("stationId", PrioServer.field(service, "stationId"));
        station.addProperty("stationName", "Prio " + PrioServer.field(service, "stationId"));
        station.addProperty("stationBrand", 1);
        station.addProperty("stationAdress", "");
        JsonObject parameters = service.getAsJsonObject("parameters");
        JsonObject receipt = new JsonObject();
        String now = java.time.OffsetDateTime.now().toString();
        receipt.add("id", service.get("transactionId"));
        receipt.add("station", station);
        receipt.add("paymentMethod", find(methods.get(user), service.get("paymentMethodId").getAsInt()));
        receipt.addProperty("invoiceDate", now);
        receipt.addProperty("invoiceUrl", "");
        receipt.add("oilProducts", products);
        receipt.add("products", new JsonArray());
        receipt.addProperty("odometer", PrioServer.field(parameters, "odometer"));
        receipt.addProperty("driverId", PrioServer.field(parameters, "driverId"));
        receipt.addProperty("vehicleId", PrioServer.field(parameters, "vehicleId"));
        receipt.addProperty("discountAmount", 0.0);
        receipt.addProperty("suppliedAmount", liters * unitPrice);
        receipt.addProperty("totalAmount", liters * unitPrice);
        receipt.addProperty("creationDate", now);
        receipt.addProperty("modifiedDate", now);
        receipt.addProperty("consumptionType", 1);
        receipt.addProperty("paidAtTheCashier", false);
        return receipt;
    }

    private static final Map<String, String> FUELS = Map.of("1", "Gasolina 95", "2", "Gasoleo");

    private static JsonObject status(JsonObject service) {
        JsonObject status = new JsonObject();
        status.add("transactionId", service.get("transactionId"));
        status.add("statusCode", service.get("statusCode"));
        status.add("availableQuantity", service.get("availableQuantity"));
        return status;
    }

    /** The bank's card page: the validation address with s=ok and the card's details adds the card. */
    private void bankPage(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String[] parts = path.split("/");
        int id = parts.length > 2 && parts[2].matches("\\d+") ? Integer.parseInt(parts[2]) : -1;
        String email = pendingCards.get(id);
        String page = "<html><body>Card details</body></html>";
        if (email != null && path.endsWith("/validate") && "ok".equals(query.get("s"))) {
            String number = query.getOrDefault("number", "");
            JsonObject card = find(methods.get(email), id);
            card.addProperty("type", number.startsWith("5") ? MASTER_CARD : VISA_CARD);
            card.addProperty("state", ACCEPTED);
            card.addProperty("lastFour", number.length() >= 4 ? number.substring(number.length() - 4) : number);
            card.addProperty("expirationDate", query.getOrDefault("expiry", ""));
            card.addProperty("expirationLabel", query.getOrDefault("expiry", ""));
            card.addProperty("customerName", query.getOrDefault("holder", ""));
            pendingCards.remove(id);
            page = "<html><body>Card added</body></html>";
        }
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(email != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void reply(HttpExchange exchange, JsonObject found) throws IOException {
        if (found == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Payment method not found"), null);
        } else {
            server.reply(exchange, 200, found, null);
        }
    }

    private static JsonObject find(List<JsonObject> own, int id) {
        for (JsonObject paymentMethod : own) {
            if (paymentMethod.get("id").getAsInt() == id) {
                return paymentMethod;
            }
        }
        return null;
    }

    private static JsonObject method(int id) {
        JsonObject method = new JsonObject();
        method.addProperty("id", id);
        method.addProperty("state", NOT_VALIDATED);
        method.addProperty("default", false);
        method.addProperty("type", 0);
        for (String name : new String[] {"activationUrl", "validationUrl", "lastFour", "expirationLabel",
                "expirationDate", "alias", "phone", "cardNumber", "programName", "customerName",
                "customerEmail", "customerNIF"}) {
            method.addProperty(name, "");
        }
        return method;
    }
}
