// Part of the stand-in for the app's own server (see PrioServer): paying in the shop. The app asks
// for a code and shows it as a QR code; the shop's till scans it and rings up the basket under it
// (the till's side is POST /api/v2/shop/till/scan, the stand-in for the till's scanner); the app
// then reads the basket (cart), pays it with a personal method (card, MB WAY) or a fleet card (with
// the PIN, checked as at the pump by FleetPart, and the driver's data), follows the payment's status
// and waits for the electronic invoice. The card's bank asks its holder for a 3-D Secure check on a
// card payment from THREE_DS_FROM euros up: its page (/3ds/<id>/) confirms or cancels the payment.
// It keeps the codes, baskets and transactions it is sent and answers from them.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the app's shop-payment calls and the till's scan from in-memory maps of codes, baskets,
 * transactions and invoice flags, which last only as long as this object. A code from newCode must
 * be scanned before its basket can be paid. authorize records each attempt under an id taken from
 * a counter. A card payment held for 3-D Secure stays pending until its page at /3ds/<id>/validate
 * is visited.
 */
final class ShopPart implements PrioServer.Part {
    /** How long a code may be scanned, in seconds. */
    static final int CODE_SECONDS = 120;

    /** A card payment of this amount (euros) or more waits for the cardholder's 3-D Secure check. */
    static final double THREE_DS_FROM = 50;

    // Payment status codes, as TransactionStatusCode reads them.
    static final int PENDING_3DS = 100;
    static final int PENDING = 101;
    static final int DECLINED = 102;
    static final int ACCEPTED = 103;
    static final int BAD_ARGUMENTS = 90;
    static final int CANCELED = 513;

    // Payment method types and states, as the app's PaymentMethodType and PaymentMethodState read them.
    static final int FROTA = 1000;
    static final int STATE_ACCEPTED = 1;

    private final PrioServer server;
    private final Map<String, JsonObject> codes = new HashMap<>();      // code -> {user, expires}
    private final Map<String, JsonObject> carts = new HashMap<>();      // user -> basket
    private final Map<Integer, JsonObject> transactions = new HashMap<>();
    private final Map<String, Boolean> invoices = new HashMap<>();      // user -> invoice issued for the last code
    private int nextTransactionId = 1;

    ShopPart(PrioServer server) {
        this.server = server;
        // The stations' ids in the fuel system and their shop tills, which baskets name.
        for (JsonObject station : server.stations.values()) {
            int id = station.get("id").getAsInt();
            if (PrioServer.field(station, "gasodataId").isEmpty()) {
                station.addProperty("gasodataId", String.format("G%04d", id));
            }
            if (PrioServer.field(station, "terminal").isEmpty()) {
                station.addProperty("terminal", String.format("T%04d", id));
            }
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.equals("/api/v2/shop/till/scan")) {
            scan(exchange, body);
            return true;
        }
        if (path.matches("/3ds/\\d+/(validate)?")) {
            threeDsPage(exchange, Integer.parseInt(path.split("/")[2]), path.endsWith("/validate") ? query.get("s") : null);
            return true;
        }
        if (path.startsWith("/api/v2/station/service/") && path.endsWith("/validate") && query.containsKey("eftCode")) {
            validateFleetCard(exchange, user, path.substring(24, path.length() - 9), query.get("paymentMethodId"));
            return true;
        }
        if (!path.startsWith("/api/v2/shop/")) {
            return false;
        }
        if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
        } else if (path.equals("/api/v2/shop/code")) {
            server.reply(exchange, 200, newCode(user), null);
        } else if (path.equals("/api/v2/shop/cart")) {
            JsonObject cart = carts.get(user);
            if (cart == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "No basket scanned yet"), null);
            } else {
                server.reply(exchange, 200, cart, null);
            }
        } else if (path.equals("/api/v2/shop/authorize/cc") || path.equals("/api/v2/shop/authorize/mbway")) {
            double amount = body.getAsJsonObject().has("amount") ? body.getAsJsonObject().get("amount").getAsDouble() : -1;
            authorize(exchange, user, PrioServer.field(body, "paymentProfileId"), false, amount,
                    path.endsWith("/cc") && amount >= THREE_DS_FROM);
        } else if (path.equals("/api/v2/shop/authorize/frota")) {
            JsonObject card = method(user, PrioServer.field(body, "paymentMethodId"));
            if (PrioServer.field(body, "pin").isEmpty() || PrioServer.field(body, "driverId").isEmpty()) {
                server.reply(exchange, 400, PrioServer.error(400001, "Missing PIN or driver"), null);
            } else if (card == null || card.get("type").getAsInt() != FROTA
                    || !server.fleet.pinRefused(exchange, card, PrioServer.field(body, "sessionId"), PrioServer.field(body, "pin"))) {
                // The fleet card's PIN is checked as at the pump (FleetPart); a refusal is answered there.
                authorize(exchange, user, PrioServer.field(body, "paymentMethodId"), true, -1, false);
            }
        } else if (path.startsWith("/api/v2/shop/status/")) {
            JsonObject transaction = transactions.get(Integer.parseInt(path.substring(20)));
            if (transaction == null || !PrioServer.field(transaction, "user").equals(user)) {
                server.reply(exchange, 404, PrioServer.error(404001, "Transaction not found"), null);
            } else {
                server.reply(exchange, 200, status(transaction, transaction.get("final").getAsInt()), null);
            }
        } else if (path.equals("/api/v2/shop/cancel/force")) {
            carts.remove(user);
            JsonObject reply = new JsonObject();
            reply.addProperty("transactionId", 0);
            reply.addProperty("statusCode", CANCELED);
            server.reply(exchange, 200, reply, null);
        } else if (path.equals("/api/v2/shop/electronic-invoice")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("Success", invoices.getOrDefault(user, false));
            server.reply(exchange, 200, reply, null);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Whether the user's fleet card of that id pays in the shop of the station with that fuel-system
     * id: the station exists and the card is one of the user's accepted fleet cards.
     */
    private void validateFleetCard(HttpExchange exchange, String user, String gasodataId, String methodId) throws IOException {
        if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            return;
        }
        boolean station = server.stations.values().stream().anyMatch(s -> PrioServer.field(s, "gasodataId").equals(gasodataId));
        boolean card = false;
        for (JsonElement method : server.users.get(user).getAsJsonArray("paymentMethods")) {
            card |= PrioServer.field(method, "id").equals(methodId) && method.getAsJsonObject().get("type").getAsInt() == FROTA
                    && method.getAsJsonObject().get("state").getAsInt() == STATE_ACCEPTED;
        }
        server.reply(exchange, 200, new JsonPrimitive(station && card), null);
    }

    private JsonObject newCode(String user) {
        // A new code starts a new purchase: no invoice is issued for it yet.
        invoices.remove(user);
        OffsetDateTime now = OffsetDateTime.now();
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        JsonObject kept = new JsonObject();
        kept.addProperty("user", user);
        kept.addProperty("expires", now.plusSeconds(CODE_SECONDS).toString());
        codes.put(code, kept);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("expirationDate", now.plusSeconds(CODE_SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        reply.addProperty("creationDate", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        reply.addProperty("modifiedDate", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return reply;
    }

    /**
     * The till scanned a code: {"code", "station" (its id), "products", "oilProducts" (as the
     * basket lists them), "frotaAvailable"} ring up the basket of the code's user; {"code",
     * "invoice": true} asks for the electronic invoice of the user's purchase instead.
     */
    private void scan(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject code = codes.get(PrioServer.field(body, "code"));
        if (code == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Unknown code"), null);
            return;
        }
        if (OffsetDateTime.parse(PrioServer.field(code, "expires")).isBefore(OffsetDateTime.now())) {
            server.reply(exchange, 410, PrioServer.error(410001, "Code expired"), null);
            return;
        }
        String user = PrioServer.field(code, "user");
        JsonObject request = body.getAsJsonObject();
        if (request.has("invoice") && request.get("invoice").getAsBoolean()) {
            invoices.put(user, true);
            server.reply(exchange, 200, new JsonPrimitive(true), null);
            return;
        }
        JsonObject station = server.stations.get(request.get("station").getAsInt());
        if (station == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Station not found"), null);
            return;
        }
        JsonArray products = request.has("products") ? request.getAsJsonArray("products") : new JsonArray();
        JsonArray oil = request.has("oilProducts") ? request.getAsJsonArray("oilProducts") : new JsonArray();
        double total = 0;
        for (JsonArray list : new JsonArray[] {products, oil}) {
            for (JsonElement product : list) {
                total += product.getAsJsonObject().get("unitPrice").getAsDouble() * product.getAsJsonObject().get("quantity").getAsDouble();
            }
        }
        JsonObject basket = new JsonObject();
        basket.addProperty("userId", server.users.get(user).get("userId").getAsInt());
        basket.addProperty("stationId", PrioServer.field(station, "gasodataId"));
        JsonObject at = new JsonObject();
        at.addProperty("id", station.get("id").getAsInt());
        at.addProperty("stationId", PrioServer.field(station, "gasodataId"));
        at.addProperty("stationName", PrioServer.field(station, "name"));
        at.addProperty("stationAdress", PrioServer.field(station, "address"));
        basket.add("station", at);
        basket.add("oilProducts", oil);
        basket.add("products", products);
        basket.addProperty("frotaAvailable", request.has("frotaAvailable") && request.get("frotaAvailable").getAsBoolean());
        basket.addProperty("totalAmount", Math.round(total * 100) / 100.0);
        basket.addProperty("status", 0);
        carts.put(user, basket);
        server.reply(exchange, 200, new JsonPrimitive(true), null);
    }

    /**
     * A payment of the user's basket with the payment method of that id: accepted when the method is
     * one of the user's accepted methods (a fleet card for a fleet payment, only where the basket
     * takes fleet cards) and the amount, when sent, is the basket's total; declined otherwise. With
     * threeDs, one that would be accepted waits for the cardholder's 3-D Secure check instead.
     */
    private void authorize(HttpExchange exchange, String user, String methodId, boolean frota, double amount,
            boolean threeDs) throws IOException {
        JsonObject cart = carts.get(user);
        if (cart == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "No basket to pay"), null);
            return;
        }
        JsonObject method = method(user, methodId);
        int outcome;
        if (amount >= 0 && Math.abs(amount - cart.get("totalAmount").getAsDouble()) > 0.005) {
            outcome = BAD_ARGUMENTS;
        } else if (method == null || method.get("state").getAsInt() != STATE_ACCEPTED
                || (method.get("type").getAsInt() == FROTA) != frota
                || (frota && !cart.get("frotaAvailable").getAsBoolean())) {
            outcome = DECLINED;
        } else if (threeDs) {
            outcome = PENDING_3DS;
        } else {
            outcome = ACCEPTED;
            carts.remove(user);
        }
        JsonObject transaction = new JsonObject();
        int id = nextTransactionId++;
        transaction.addProperty("id", id);
        transaction.addProperty("user", user);
        transaction.addProperty("final", outcome);
        transaction.add("basket", cart);
        transactions.put(id, transaction);
        // A card's answer says the payment is pending (its status then gives the outcome); a fleet
        // card's PIN payment is answered with its outcome at once.
        server.reply(exchange, 200, status(transaction, frota ? outcome : PENDING), null);
    }

    /** The user's payment method of that id; null for none. */
    private JsonObject method(String user, String methodId) {
        for (JsonElement candidate : server.users.get(user).getAsJsonArray("paymentMethods")) {
            if (PrioServer.field(candidate, "id").equals(methodId)) {
                return candidate.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject status(JsonObject transaction, int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("transactionId", transaction.get("id").getAsInt());
        reply.addProperty("statusCode", code);
        if (code == PENDING_3DS) {
            // Where the app opens the bank's page, and the address the page ends at.
            JsonObject validation = new JsonObject();
            validation.addProperty("activationUrl", threeDsAddress(transaction.get("id").getAsInt()));
            validation.addProperty("validationUrl", threeDsAddress(transaction.get("id").getAsInt()) + "validate");
            reply.add("validation", validation);
        }
        return reply;
    }

    /** The address of the bank's 3-D Secure page of that payment. */
    private String threeDsAddress(int transactionId) {
        return server.baseUrl() + "3ds/" + transactionId + "/";
    }

    /**
     * The bank's 3-D Secure page of a card payment (its decision null): the amount, the shop, and
     * links to the validation address, where s=ok confirms the payment (the basket is paid) and
     * s=cancel cancels it (the card is declined for it, the basket stays to pay).
     */
    private void threeDsPage(HttpExchange exchange, int id, String decision) throws IOException {
        // This stub serves the 3-D Secure page from its own server and takes the decision from the
        // s query value alone, so any value other than ok declines. Under 3-D Secure, the
        // challenge is hosted by the card issuer's access control server, which authenticates the
        // cardholder before it answers.
        JsonObject transaction = transactions.get(id);
        if (transaction == null) {
            PrioServer.page(exchange, 404, "<html><body>Unknown payment</body></html>");
            return;
        }
        if (decision != null && transaction.get("final").getAsInt() == PENDING_3DS) {
            transaction.addProperty("final", decision.equals("ok") ? ACCEPTED : DECLINED);
            if (decision.equals("ok")) {
                carts.remove(PrioServer.field(transaction, "user"));
            }
        }
        JsonObject basket = transaction.getAsJsonObject("basket");
        String validation = threeDsAddress(id) + "validate";
        String page = String.format(java.util.Locale.ROOT, "<h1>3-D Secure</h1><p>Confirm the payment of %.2f EUR at %s.</p>"
                + "<a href=\"%s?s=ok\">Confirm</a> <a href=\"%s?s=cancel\">Cancel</a>", basket.get("totalAmount").getAsDouble(),
                PrioServer.field(basket.get("station"), "stationName"), validation, validation);
        if (decision != null) {
            page = transaction.get("final").getAsInt() == ACCEPTED ? "<p>Payment confirmed</p>" : "<p>Payment cancelled</p>";
        }
        PrioServer.page(exchange, 200, "<html><body>" + page + "</body></html>");
    }
}
