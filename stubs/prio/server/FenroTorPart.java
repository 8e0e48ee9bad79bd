// Part of the stand-in for the app's own server (see PrioServer): paying at the pump ("FenroTor",
// /api/v2/station/service/...). It keeps the transactions the app authorizes and reserves, and
// moves each one on through its states as the app polls its status (authorization pending ->
// accepted; pump authorized, for the few polls the pump takes to deliver -> supply finished -> paid
// -> invoice registered; the fuelling's receipt is kept with the user's consumptions). A fuelling
// not yet finished can be cancelled (no receipt); a finished one, paid, cannot.
// Seed: stations 1 and 2 take payment at the pump (station 2's pump controller is off line), with
// two pumps each: pump 1 serves the station's fuels (StationsPart's, at the station's prices), pump 2
// diesel. A station whose payment at the pump is out of service (isFenroTorActive false) answers
// 503300 for its pumps. A fuelling's coupon is the user's wallet's (PromoPart), used up with it.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FenroTorPart implements PrioServer.Part {
    // TransactionStatusCode values, as the app reads them.
    static final int AUTHORIZATION_PENDING = 101;
    static final int AUTHORIZATION_DECLINED = 102;
    static final int AUTHORIZATION_ACCEPTED = 103;
    static final int RESERVE_UNAUTHORIZED = 201;
    static final int PUMP_IN_USE = 210;
    static final int PUMP_DECLINED = 211;
    static final int PUMP_AUTHORIZED = 212;
    static final int SUPPLY_FINISHED = 222;
    static final int PAID = 303;
    static final int INVOICE_REGISTERED = 312;
    static final int CANCELED = 513;
    /** How many status polls the pump takes to deliver a fuelling. */
    static final int DELIVERY_POLLS = 5;

    private static final String SERVICE = "/api/v2/station/service/";

    private final PrioServer server;
    /** gasodata id -> the station's pumps and fuels (a StationPumpsRemote). */
    private final Map<String, JsonObject> pumps = new LinkedHashMap<>();
    /** gasodata id -> whether its pump controller answers. */
    private final Map<String, Boolean> online = new LinkedHashMap<>();
    /** transaction id -> transaction (user, station, amount, method, nif, pump, fuel, coupon, status). */
    private final Map<Integer, JsonObject> transactions = new LinkedHashMap<>();
    private int nextTransactionId = 1001;

    FenroTorPart(PrioServer server) {
        this.server = server;
        fenroTor(1, "GA1", "T-AVR", true);
        fenroTor(2, "GL2", "T-LIS", false);
    }

    private void fenroTor(int stationId, String gasodataId, String terminal, boolean controllerOnline) {
        JsonObject station = server.stations.get(stationId);
        station.addProperty("gasodataId", gasodataId);
        station.addProperty("terminal", terminal);
        // A fuel station (type 2), as the station list maps stations with pumps.
        station.addProperty("type", 2);
        station.addProperty("hasFenroTor", true);
        station.addProperty("isFenroTorActive", true);
        JsonObject services = new JsonObject();
        services.addProperty("id", gasodataId);
        JsonArray fuels = station.getAsJsonArray("fuels");
        List<String> fuelIds = new ArrayList<>();
        fuels.forEach(fuel -> fuelIds.add(PrioServer.field(fuel, "id")));
        JsonArray pumpList = new JsonArray();
        pumpList.add(pump(1, "Bomba 1", fuelIds));
        pumpList.add(pump(2, "Bomba 2", List.of("2101")));
        services.add("pumps", pumpList);
        services.add("fuels", fuels);
        services.addProperty("requiresOdometer", false);
        services.addProperty("requiresDriverId", false);
        services.addProperty("requiresVehicleId", false);
        pumps.put(gasodataId, services);
        online.put(gasodataId, controllerOnline);
    }

    private static JsonObject pump(int number, String name, List<String> fuelIds) {
        JsonObject pump = new JsonObject();
        pump.addProperty("deviceNumber", number);
        pump.addProperty("name", name);
        JsonArray ids = new JsonArray();
        fuelIds.forEach(ids::add);
        pump.add("fuelIds", ids);
        return pump;
    }

    /**
     * A payment method for a signed-up user, as adding a card would leave it (state 1 accepted,
     * 2 declined); type 1 MasterCard, 2 Visa, 3 MB WAY. Gives the method's JSON.
     */
    public static synchronized JsonObject addPaymentMethod(PrioServer server, String email, int id, int type, int state, String lastFour) {
        JsonObject method = new JsonObject();
        method.addProperty("id", id);
        method.addProperty("type", type);
        method.addProperty("state", state);
        method.addProperty("default", server.users.get(email).getAsJsonArray("paymentMethods").size() == 0);
        method.addProperty("activationUrl", "");
        method.addProperty("validationUrl", "");
        method.addProperty("lastFour", lastFour);
        method.addProperty("expirationLabel", "12/29");
        method.addProperty("expirationDate", "2029-12-31");
        method.addProperty("alias", "");
        method.addProperty("phone", "");
        method.addProperty("cardNumber", "");
        method.addProperty("programName", "");
        method.addProperty("customerName", "");
        method.addProperty("customerEmail", email);
        method.addProperty("customerNIF", "");
        server.users.get(email).getAsJsonArray("paymentMethods").add(method);
        return method;
    }

    /** The bank declines the user's card that ends in lastFour (state 2), as it may after the app last read the user's methods. */
    public static synchronized void declineCard(PrioServer server, String email, String lastFour) {
        for (JsonElement method : server.users.get(email).getAsJsonArray("paymentMethods")) {
            if (PrioServer.field(method, "lastFour").equals(lastFour)) {
                method.getAsJsonObject().addProperty("state", 2);
            }
        }
    }

    /** A tax number (billing profile) of a signed-up user, as adding one would leave it. */
    public static synchronized JsonObject addNif(PrioServer server, String email, int id, String holderName, String nif, boolean isDefault) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("holderName", holderName);
        profile.addProperty("nif", nif);
        profile.addProperty("plate", "");
        profile.addProperty("default", isDefault);
        profile.addProperty("state", 1);
        server.users.get(email).getAsJsonArray("billingProfiles").add(profile);
        return profile;
    }

    /**
     * Puts the station's payment at the pump in or out of service (its isFenroTorActive, as the
     * station list tells it too): out of service, asking for its pumps answers 503300.
     */
    public static void setFenroTorActive(PrioServer server, String gasodataId, boolean active) {
        synchronized (server) {
            for (JsonObject station : server.stations.values()) {
                if (gasodataId.equals(PrioServer.field(station, "gasodataId"))) {
                    station.addProperty("isFenroTorActive", active);
                }
            }
            server.stationsChanged();
        }
    }

    /** The transactions the app made, newest last (what the server received). */
    synchronized List<JsonObject> transactions() {
        return new ArrayList<>(transactions.values());
    }

    @Override
    public synchronized boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (!path.startsWith(SERVICE)) {
            return false;
        }
        String[] parts = path.substring(SERVICE.length()).split("/");
        if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
        } else if (parts.length == 1 && parts[0].equals("authorize") && method.equals("POST")) {
            authorize(exchange, body.getAsJsonObject(), user);
        } else if (parts.length == 2 && parts[0].equals("status")) {
            JsonObject transaction = parts[1].equals("active") ? active(user) : own(parts[1], user);
            if (transaction == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "No transaction"), null);
            } else {
                JsonObject status = status(transaction);
                advance(transaction);
                if (transaction.get("statusCode").getAsInt() == SUPPLY_FINISHED && !transaction.has("receipt")) {
                    receipt(transaction);
                }
                server.reply(exchange, 200, status, null);
            }
        } else if (parts.length == 2 && parts[0].equals("cancel") && method.equals("PUT")) {
            JsonObject transaction = parts[1].equals("active") ? active(user) : own(parts[1], user);
            if (transaction == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "No transaction"), null);
            } else if (transaction.has("receipt")) {
                server.reply(exchange, 403, PrioServer.error(403103, "The fuelling is paid and can no longer be cancelled"), null);
            } else {
                transaction.addProperty("statusCode", CANCELED);
                server.reply(exchange, 200, status(transaction), null);
            }
        } else if (parts.length == 1 && method.equals("GET")) {
            JsonObject services = pumps.get(parts[0]);
            if (services == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "Station takes no payment at the pump"), null);
            } else if (!server.station(parts[0]).get("isFenroTorActive").getAsBoolean()) {
                server.reply(exchange, 503, PrioServer.error(503300, "Payment at the pump is out of service at this station"), null);
            } else {
                server.reply(exchange, 200, services, null);
            }
        } else if (parts.length == 2 && parts[1].equals("validate")) {
            JsonObject services = pumps.get(parts[0]);
            boolean valid = services != null && method(user, query.getOrDefault("paymentMethodId", "")) != null
                    && services.toString().contains("\"" + query.getOrDefault("fuelId", query.getOrDefault("eftCode", "")) + "\"");
            server.reply(exchange, 200, new JsonPrimitive(valid), null);
        } else if (parts.length == 2 && parts[1].equals("reserve") && method.equals("POST")) {
            reserve(exchange, parts[0], body.getAsJsonObject(), user);
        } else {
            server.reply(exchange, 404, PrioServer.error(404001, "No endpoint " + method + " " + path), null);
        }
        return true;
    }

    /**
     * The payment's authorization: the user's accepted method is charged the amount at the
     * station of the terminal; the answer is pending, and the next status poll accepts it.
     */
    private void authorize(HttpExchange exchange, JsonObject request, String user) throws IOException {
        String terminal = PrioServer.field(request, "terminal");
        String gasodataId = null;
        for (JsonObject station : server.stations.values()) {
            if (terminal.equals(PrioServer.field(station, "terminal")) && pumps.containsKey(PrioServer.field(station, "gasodataId"))) {
                gasodataId = PrioServer.field(station, "gasodataId");
            }
        }
        JsonObject paymentMethod = method(user, PrioServer.field(request, "paymentProfileId"));
        double amount = request.has("amount") ? request.get("amount").getAsDouble() : 0;
        if (gasodataId == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Unknown terminal " + terminal), null);
        } else if (paymentMethod == null || amount < 5 || amount > 100) {
            server.reply(exchange, 400, PrioServer.error(400002, "Invalid arguments"), null);
        } else {
            JsonObject transaction = new JsonObject();
            transaction.addProperty("transactionId", nextTransactionId++);
            transaction.addProperty("user", user);
            transaction.addProperty("gasodataId", gasodataId);
            transaction.addProperty("amount", amount);
            transaction.addProperty("paymentProfileId", paymentMethod.get("id").getAsInt());
            transaction.addProperty("billingProfileId", PrioServer.field(request, "billingProfileId"));
            // A method the bank declined is refused; others wait for the bank's answer.
            transaction.addProperty("statusCode", paymentMethod.get("state").getAsInt() == 1 ? AUTHORIZATION_PENDING : AUTHORIZATION_DECLINED);
            transactions.put(transaction.get("transactionId").getAsInt(), transaction);
            server.reply(exchange, 200, status(transaction), null);
        }
    }

    /**
     * The pump's reservation for the user's accepted authorization at the station: refused when
     * there is none, the pump does not serve the fuel, or another transaction holds the pump; the
     * pump controller off line answers 503300 (its error).
     */
    private void reserve(HttpExchange exchange, String gasodataId, JsonObject request, String user) throws IOException {
        JsonObject services = pumps.get(gasodataId);
        if (services == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Station takes no payment at the pump"), null);
            return;
        }
        if (!online.get(gasodataId)) {
            server.reply(exchange, 503, PrioServer.error(503300, "Pump controller does not answer"), null);
            return;
        }
        int pumpNumber = request.getAsJsonObject("pump").get("deviceNumber").getAsInt();
        String fuelId = PrioServer.field(request, "fuelId");
        JsonObject authorized = null;
        for (JsonObject transaction : transactions.values()) {
            if (user.equals(PrioServer.field(transaction, "user")) && gasodataId.equals(PrioServer.field(transaction, "gasodataId"))
                    && transaction.get("statusCode").getAsInt() == AUTHORIZATION_ACCEPTED) {
                authorized = transaction;
            }
        }
        if (authorized == null) {
            JsonObject refused = new JsonObject();
            refused.addProperty("transactionId", 0);
            refused.addProperty("statusCode", RESERVE_UNAUTHORIZED);
            server.reply(exchange, 200, refused, null);
            return;
        }
        authorized.addProperty("pump", pumpNumber);
        authorized.addProperty("fuelId", fuelId);
        if (request.has("couponId") && !request.get("couponId").isJsonNull()) {
            authorized.addProperty("couponId", request.get("couponId").getAsInt());
        }
        boolean served = false;
        for (JsonElement pump : services.getAsJsonArray("pumps")) {
            if (pump.getAsJsonObject().get("deviceNumber").getAsInt() == pumpNumber) {
                served = pump.getAsJsonObject().getAsJsonArray("fuelIds").contains(new JsonPrimitive(fuelId));
            }
        }
        boolean inUse = false;
        for (JsonObject other : transactions.values()) {
            if (other != authorized && gasodataId.equals(PrioServer.field(other, "gasodataId")) && other.has("pump")
                    && other.get("pump").getAsInt() == pumpNumber && other.get("statusCode").getAsInt() == PUMP_AUTHORIZED) {
                inUse = true;
            }
        }
        // A refused reservation keeps the authorization, so the user may pick another pump.
        JsonObject answer = status(authorized);
        if (!served) {
            answer.addProperty("statusCode", PUMP_DECLINED);
        } else if (inUse) {
            answer.addProperty("statusCode", PUMP_IN_USE);
        } else {
            authorized.addProperty("statusCode", PUMP_AUTHORIZED);
            answer = status(authorized);
        }
        server.reply(exchange, 200, answer, null);
    }

    /**
     * The receipt of a finished fuelling at the pump (an outdoor consumption): the amount
     * authorized is supplied at the station's price of the fuel, less the coupon's discount (the
     * coupon is used up).
     */
    private void receipt(JsonObject transaction) {
        String user = PrioServer.field(transaction, "user");
        String gasodataId = PrioServer.field(transaction, "gasodataId");
        JsonObject fuel = PrioServer.fuel(server.station(gasodataId), PrioServer.field(transaction, "fuelId"));
        double amount = transaction.get("amount").getAsDouble();
        double litres = Math.round(amount / fuel.get("price").getAsDouble() * 100) / 100.0;
        double discount = !transaction.has("couponId") ? 0
                : server.promo.useCoupon(user, transaction.get("couponId").getAsInt(), gasodataId, PrioServer.field(fuel, "id"), amount);
        String now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        JsonObject product = new JsonObject();
        product.addProperty("eftCode", Integer.parseInt(PrioServer.field(fuel, "id")));
        product.addProperty("name", PrioServer.field(fuel, "name"));
        product.addProperty("unitPrice", fuel.get("price").getAsDouble());
        product.addProperty("quantity", litres);
        product.addProperty("quantityUnit", "L");
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("id", transaction.get("transactionId").getAsInt());
        receipt.add("station", PrioServer.receiptStation(server.station(gasodataId)));
        receipt.add("paymentMethod", method(user, PrioServer.field(transaction, "paymentProfileId")));
        for (JsonElement profile : server.users.get(user).getAsJsonArray("billingProfiles")) {
            if (PrioServer.field(profile, "id").equals(PrioServer.field(transaction, "billingProfileId"))) {
                receipt.add("billingProfile", profile);
            }
        }
        receipt.addProperty("invoiceDate", now);
        receipt.addProperty("invoiceUrl", ConsumptionsPart.invoiceUrl(server, transaction.get("transactionId").getAsInt()));
        receipt.add("oilProducts", products);
        receipt.add("products", new JsonArray());
        receipt.addProperty("discountAmount", discount);
        receipt.addProperty("suppliedAmount", amount);
        receipt.addProperty("totalAmount", Math.round((amount - discount) * 100) / 100.0);
        receipt.addProperty("creationDate", now);
        receipt.addProperty("modifiedDate", now);
        // 1: outdoor, paid at the pump.
        receipt.addProperty("consumptionType", 1);
        receipt.addProperty("paidAtTheCashier", false);
        transaction.addProperty("receipt", true);
        server.addConsumption(user, receipt);
    }

    /** Each poll moves a transaction one state on: the bank's answer, then the fuelling and its invoice. */
    private static void advance(JsonObject transaction) {
        int code = transaction.get("statusCode").getAsInt();
        int next = code == AUTHORIZATION_PENDING ? AUTHORIZATION_ACCEPTED
                : code == PUMP_AUTHORIZED ? (delivered(transaction) ? SUPPLY_FINISHED : PUMP_AUTHORIZED)
                : code == SUPPLY_FINISHED ? PAID
                : code == PAID ? INVOICE_REGISTERED : code;
        transaction.addProperty("statusCode", next);
    }

    /** Counts a status poll of a fuelling at an authorised pump; whether the pump has delivered it by this one. */
    static boolean delivered(JsonObject fuelling) {
        int polls = fuelling.has("polls") ? fuelling.get("polls").getAsInt() + 1 : 1;
        fuelling.addProperty("polls", polls);
        return polls >= DELIVERY_POLLS;
    }

    private static JsonObject status(JsonObject transaction) {
        JsonObject status = new JsonObject();
        status.addProperty("transactionId", transaction.get("transactionId").getAsInt());
        status.addProperty("statusCode", transaction.get("statusCode").getAsInt());
        status.addProperty("availableQuantity", transaction.get("amount").getAsDouble());
        return status;
    }

    private JsonObject own(String id, String user) {
        JsonObject transaction = id.matches("\\d+") ? transactions.get(Integer.parseInt(id)) : null;
        return transaction != null && user.equals(PrioServer.field(transaction, "user")) ? transaction : null;
    }

    /** The user's latest transaction that has not ended. */
    private JsonObject active(String user) {
        JsonObject found = null;
        for (JsonObject transaction : transactions.values()) {
            int code = transaction.get("statusCode").getAsInt();
            if (user.equals(PrioServer.field(transaction, "user")) && code != CANCELED && code != INVOICE_REGISTERED
                    && code != AUTHORIZATION_DECLINED) {
                found = transaction;
            }
        }
        return found;
    }

    private JsonObject method(String user, String id) {
        for (JsonElement method : server.users.get(user).getAsJsonArray("paymentMethods")) {
            if (PrioServer.field(method, "id").equals(id)) {
                return method.getAsJsonObject();
            }
        }
        return null;
    }
}
