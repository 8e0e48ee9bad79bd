// Part of the stand-in for the app's own server (see PrioServer): the user's payment methods (cards
// added through the bank's web page, MB WAY phones, fleet cards) and fleet-card payment at the pump.
// The methods are kept in the user's "paymentMethods", which the pump and the shop read too; the
// fleet cards' PINs are checked here for both. The fleet company's side: it issues fleet cards (the
// seed: two, one approved for the app, each allowed 100 litres a fuelling) and approves or withdraws
// a card for the app with POST /api/v2/frota/company/approval {"cardNumber", "approved"}, with the
// litres it allows a fuelling ("litresLimit", 100 unless given); a registered card follows it.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
    /** Cards waiting for the bank's page (payment-method id -> card, with its owner's email as "owner"). */
    private final Map<Integer, JsonObject> pendingCards = new HashMap<>();
    /** The fleet cards the fleet company issued (card number -> card), which a user can register. */
    final Map<String, JsonObject> issuedFleetCards = new LinkedHashMap<>();
    /** The issued card's number of each registered fleet card (payment-method id -> number); the app gets its last digits. */
    private final Map<Integer, String> registeredNumbers = new HashMap<>();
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
        // The most litres the fleet company lets the card pay for in one fuelling.
        card.addProperty("litresLimit", 100);
        issuedFleetCards.put(number, card);
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.startsWith("/card/")) {
            bankPage(exchange, path, query);
            return true;
        }
        if (path.equals("/api/v2/frota/company/approval")) {
            JsonObject issued = issuedFleetCards.get(PrioServer.field(body, "cardNumber"));
            if (issued != null) {
                issued.add("approved", body.getAsJsonObject().get("approved"));
                JsonElement limit = body.getAsJsonObject().get("litresLimit");
                issued.addProperty("litresLimit", limit != null ? limit.getAsInt() : 100);
                for (JsonObject owner : server.users.values()) {
                    for (JsonElement card : owner.getAsJsonArray("paymentMethods")) {
                        if (issued == issued(card.getAsJsonObject())) {
                            card.getAsJsonObject().addProperty("state", issued.get("approved").getAsBoolean() ? ACCEPTED : NOT_VALIDATED);
                        }
                    }
                }
            }
            server.reply(exchange, issued != null ? 200 : 404, issued != null ? new JsonPrimitive(true) : PrioServer.error(404001, "Fleet card not found"), null);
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
            // The pump fuels once it is authorised, over a few looks (as at the pump, FenroTorPart);
            // then the supply has finished and its receipt joins the user's consumptions.
            if (service.get("statusCode").getAsInt() == 212 && FenroTorPart.delivered(service)) {
                service.addProperty("statusCode", 222);
                server.addConsumption(user, receipt(service, user));
            }
            return true;
        }
        if (path.equals("/api/v2/station/service/cancel/active") && user != null) {
            // The user's fleet supply that has not finished is cancelled, with no receipt; with
            // none, the cancel is the pump payment's (FenroTorPart).
            JsonObject running = null;
            for (JsonObject service : services.values()) {
                int code = service.get("statusCode").getAsInt();
                if (PrioServer.field(service, "owner").equals(user) && (code == 103 || code == 212)) {
                    running = service;
                }
            }
            if (running != null) {
                running.addProperty("statusCode", 513);
                server.reply(exchange, 200, status(running), null);
            }
            return running != null;
        }
        if (!path.startsWith(METHOD)) {
            return false;
        }
        if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            return true;
        }
        JsonArray own = server.users.get(user).getAsJsonArray("paymentMethods");
        String rest = path.substring(METHOD.length());
        if (rest.isEmpty() && method.equals("POST")) {
            create(exchange, body, user, own);
        } else if (rest.equals("/list")) {
            server.reply(exchange, 200, own, null);
        } else if (rest.equals("/default") || rest.equals("/last")) {
            JsonObject found = null;
            for (JsonElement paymentMethod : own) {
                if (rest.equals("/last") || paymentMethod.getAsJsonObject().get("default").getAsBoolean()) {
                    found = paymentMethod.getAsJsonObject();
                }
            }
            reply(exchange, found);
        } else if (rest.equals("/card/validate-pin")) {
            JsonObject card = find(own, body.getAsJsonObject().get("PaymentMethodId").getAsInt());
            JsonObject issued = card != null ? issued(card) : null;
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

    private void create(HttpExchange exchange, JsonElement body, String user, JsonArray own) throws IOException {
        String kind = PrioServer.field(body, "method");
        JsonObject created = method(nextId++);
        if (kind.equals("CC")) {
            // The card's number and expiry are typed into the bank's page, which opens at the
            // activation address and ends at the validation address with the outcome in "s".
            String base = server.baseUrl() + "card/" + created.get("id").getAsInt();
            created.addProperty("activationUrl", base + "/activate");
            created.addProperty("validationUrl", base + "/validate");
            // The card joins the user's methods once the bank's page has taken it.
            created.addProperty("owner", user);
            pendingCards.put(created.get("id").getAsInt(), created);
            server.reply(exchange, 200, created, null);
            return;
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
            for (String name : new String[] {"customerName", "customerEmail", "customerNIF"}) {
                created.add(name, issued.get(name));
            }
            // A card list shows the number's last digits after its dots.
            String number = PrioServer.field(issued, "cardNumber");
            created.addProperty("cardNumber", number.substring(number.length() - 4));
            registeredNumbers.put(created.get("id").getAsInt(), number);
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
     * A fleet card pays a supply at the station (its fuel-system id) when the fleet company has
     * approved the card for the app (else 503201), the station takes payment at the pump and is in
     * service (else 503300), sells the fuel (else 503302), the quantity is positive (else 503301)
     * and the PIN is right (pinRefused). A quantity over the card's limit is answered with bad
     * arguments (90) and the litres the card allows, for the app to offer. False when the body names
     * no fleet-card payment (a personal authorisation).
     */
    private boolean authorizeFrota(HttpExchange exchange, JsonElement body, String user, String stationId) throws IOException {
        JsonObject request = body.getAsJsonObject();
        if (!request.has("paymentProfileID")) {
            return false;
        }
        JsonObject card = find(server.users.get(user).getAsJsonArray("paymentMethods"), request.get("paymentProfileID").getAsInt());
        JsonObject station = server.station(stationId);
        int quantity = request.get("quantity").getAsInt();
        if (card == null || card.get("type").getAsInt() != FROTA) {
            server.reply(exchange, 404, PrioServer.error(404001, "Fleet card not found"), null);
        } else if (card.get("state").getAsInt() != ACCEPTED) {
            server.reply(exchange, 503, PrioServer.error(503201, "The fleet company has not approved the card"), null);
        } else if (station == null || !station.get("hasFenroTor").getAsBoolean() || !station.get("isFenroTorActive").getAsBoolean()) {
            server.reply(exchange, 503, PrioServer.error(503300, "No payment at the pump at " + stationId), null);
        } else if (PrioServer.fuel(station, PrioServer.field(request, "fuelId")) == null) {
            server.reply(exchange, 503, PrioServer.error(503302, "The station sells no " + PrioServer.field(request, "fuelId")), null);
        } else if (quantity <= 0) {
            server.reply(exchange, 503, PrioServer.error(503301, "Quantity out of range"), null);
        } else if (!pinRefused(exchange, card, PrioServer.field(request, "sessionId"), PrioServer.field(request, "pin"))) {
            int limit = issued(card).get("litresLimit").getAsInt();
            if (quantity > limit) {
                JsonObject refused = new JsonObject();
                refused.addProperty("transactionId", 0);
                refused.addProperty("statusCode", 90);
                refused.addProperty("availableQuantity", limit);
                server.reply(exchange, 200, refused, null);
                return true;
            }
            JsonObject service = new JsonObject();
            service.addProperty("transactionId", nextTransactionId++);
            service.addProperty("statusCode", 103);
            service.addProperty("availableQuantity", quantity);
            service.addProperty("owner", user);
            service.add("fuelId", request.get("fuelId"));
            service.addProperty("stationId", stationId);
            service.add("paymentMethodId", request.get("paymentProfileID"));
            services.put(service.get("transactionId").getAsInt(), service);
            server.reply(exchange, 200, status(service), null);
        }
        return true;
    }

    /**
     * Whether the fleet card's PIN (sent encrypted with the session's key) is refused; a refusal is
     * answered: a wrong PIN 401306, the second wrong one in a row 401307 (last try) and the third
     * and any later try 401308 (card blocked). The right PIN clears the count.
     */
    boolean pinRefused(HttpExchange exchange, JsonObject card, String sessionId, String sentPin) throws IOException {
        int cardId = card.get("id").getAsInt();
        JsonObject issued = issued(card);
        String pin = server.decrypt(sessionId, sentPin);
        int wrong = wrongPins.getOrDefault(cardId, 0);
        if (wrong >= 3 || issued == null || !PrioServer.field(issued, "pin").equals(pin != null ? pin : sentPin)) {
            wrongPins.put(cardId, ++wrong);
            int code = wrong >= 3 ? 401308 : wrong == 2 ? 401307 : 401306;
            server.reply(exchange, 401, PrioServer.error(code, "Wrong PIN"), null);
            return true;
        }
        wrongPins.remove(cardId);
        return false;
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

    /** The receipt of a finished fleet supply: the quantity asked of the fuel at the station's price, with the card and the driver's data. */
    private JsonObject receipt(JsonObject service, String user) {
        JsonObject station = server.station(PrioServer.field(service, "stationId"));
        JsonObject fuel = PrioServer.fuel(station, PrioServer.field(service, "fuelId"));
        double liters = service.get("availableQuantity").getAsDouble();
        double total = Math.round(liters * fuel.get("price").getAsDouble() * 100) / 100.0;
        JsonObject product = new JsonObject();
        product.addProperty("eftCode", Integer.parseInt(PrioServer.field(fuel, "id")));
        product.add("name", fuel.get("name"));
        product.add("unitPrice", fuel.get("price"));
        product.addProperty("quantity", liters);
        product.addProperty("quantityUnit", "L");
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject parameters = service.getAsJsonObject("parameters");
        JsonObject receipt = new JsonObject();
        String now = java.time.OffsetDateTime.now().toString();
        receipt.add("id", service.get("transactionId"));
        receipt.add("station", PrioServer.receiptStation(station));
        receipt.add("paymentMethod", find(server.users.get(user).getAsJsonArray("paymentMethods"), service.get("paymentMethodId").getAsInt()));
        receipt.addProperty("invoiceDate", now);
        receipt.addProperty("invoiceUrl", ConsumptionsPart.invoiceUrl(server, service.get("transactionId").getAsInt()));
        receipt.add("oilProducts", products);
        receipt.add("products", new JsonArray());
        receipt.addProperty("odometer", PrioServer.field(parameters, "odometer"));
        receipt.addProperty("driverId", PrioServer.field(parameters, "driverId"));
        receipt.addProperty("vehicleId", PrioServer.field(parameters, "vehicleId"));
        receipt.addProperty("discountAmount", 0.0);
        receipt.addProperty("suppliedAmount", total);
        receipt.addProperty("totalAmount", total);
        receipt.addProperty("creationDate", now);
        receipt.addProperty("modifiedDate", now);
        receipt.addProperty("consumptionType", 1);
        receipt.addProperty("paidAtTheCashier", false);
        return receipt;
    }

    /** The issued card a registered fleet card stands for (null for none). */
    private JsonObject issued(JsonObject card) {
        String number = registeredNumbers.get(card.get("id").getAsInt());
        return number != null ? issuedFleetCards.get(number) : null;
    }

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
        JsonObject card = pendingCards.get(id);
        String page = "<html><body>Card details</body></html>";
        if (card != null && path.endsWith("/validate") && "ok".equals(query.get("s"))) {
            String number = query.getOrDefault("number", "");
            JsonArray own = server.users.get(card.remove("owner").getAsString()).getAsJsonArray("paymentMethods");
            card.addProperty("default", own.isEmpty());
            own.add(card);
            card.addProperty("type", number.startsWith("5") ? MASTER_CARD : VISA_CARD);
            card.addProperty("state", ACCEPTED);
            card.addProperty("lastFour", number.length() >= 4 ? number.substring(number.length() - 4) : number);
            card.addProperty("expirationDate", query.getOrDefault("expiry", ""));
            card.addProperty("expirationLabel", query.getOrDefault("expiry", ""));
            card.addProperty("customerName", query.getOrDefault("holder", ""));
            pendingCards.remove(id);
            page = "<html><body>Card added</body></html>";
        }
        PrioServer.page(exchange, card != null ? 200 : 404, page);
    }

    private void reply(HttpExchange exchange, JsonObject found) throws IOException {
        if (found == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Payment method not found"), null);
        } else {
            server.reply(exchange, 200, found, null);
        }
    }

    private static JsonObject find(JsonArray own, int id) {
        for (JsonElement paymentMethod : own) {
            if (paymentMethod.getAsJsonObject().get("id").getAsInt() == id) {
                return paymentMethod.getAsJsonObject();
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
