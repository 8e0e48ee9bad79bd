// Part of the stand-in for the app's own server (see PrioServer): the profile's endpoints that the
// server itself lacks. The password recovery that the profile edit screen's change-password button
// asks for (kept: the e-mails asked for), and the deletion of the signed-in account, which checks
// the password the app sends encrypted with the session key and then drops the user and its tokens;
// and the year's consumption dashboard (the consumptions chart), summed from the user's transactions
// (type=1 those paid with a fleet card, type=0 the others; its kilometres: between the lowest and
// highest odometer reading of the fleet fuellings);
// the user's thumbnail (the profile picture): PUT keeps the picture the app uploads (the multipart
// part "file") and answers its address, which becomes the user's imageUrl; GET answers the kept
// picture's bytes (an empty body while the user has none); DELETE drops it.
// The user, as the profile and the sign-ins answer it (account), carries settings that show a
// dashboard while the user holds something of its kind: the personal one an accepted card or MB WAY
// or a consumption paid otherwise; the fleet card's one a fleet card the fleet company approved (so
// accepted) or a consumption paid with one.
// Tests add a user's consumptions (as payments would leave them) with addConsumption.
package prio.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProfilePart implements PrioServer.Part {
    private final PrioServer server;
    /** Each user's thumbnail as uploaded, by e-mail. */
    public final Map<String, byte[]> thumbnails = new java.util.HashMap<>();
    /** The e-mails that asked for a password recovery, in order. */
    public final List<String> recoveries = new ArrayList<>();

    ProfilePart(PrioServer server) {
        this.server = server;
    }

    /** The part of a running server. */
    public static ProfilePart of(PrioServer server) {
        for (PrioServer.Part part : server.parts) {
            if (part instanceof ProfilePart) {
                return (ProfilePart) part;
            }
        }
        throw new IllegalStateException("ProfilePart is not registered");
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.equals("/api/v2/authenticate/local/recover") && method.equals("GET")) {
            String email = query.getOrDefault("email", "");
            if (!server.users.containsKey(email)) {
                server.reply(exchange, 404, PrioServer.error(404001, "User not found"), null);
            } else {
                recoveries.add(email);
                server.reply(exchange, 200, new JsonObject(), null);
            }
            return true;
        }
        if (path.equals("/api/v2/user") && method.equals("POST")) {
            // Both deletions post here: the local one with e-mail, password and session, the
            // social one with the e-mail alone.
            String email = PrioServer.field(body, "email");
            if (user == null) {
                server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            } else if (!user.equals(email)) {
                server.reply(exchange, 403, PrioServer.error(403001, "Not your account"), null);
            } else if (body.getAsJsonObject().has("password") && !server.passwords.getOrDefault(email, "").equals(server.password(body.getAsJsonObject()))) {
                server.reply(exchange, 401, PrioServer.error(401001, "Invalid credentials"), null);
            } else {
                server.users.remove(email);
                server.tokens.values().removeIf(email::equals);
                server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true), null);
            }
            return true;
        }
        if (path.equals("/api/v2/user/thumbnail")) {
            if (user == null) {
                server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            } else if (method.equals("PUT")) {
                thumbnails.put(user, filePart(exchange));
                String address = server.baseUrl() + "api/v2/user/thumbnail";
                server.users.get(user).addProperty("imageUrl", address);
                server.reply(exchange, 200, new com.google.gson.JsonPrimitive(address), null);
            } else if (method.equals("DELETE")) {
                thumbnails.remove(user);
                server.users.get(user).addProperty("imageUrl", "");
                server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true), null);
            } else {
                byte[] picture = thumbnails.getOrDefault(user, new byte[0]);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, picture.length == 0 ? -1 : picture.length);
                exchange.getResponseBody().write(picture);
                exchange.close();
            }
            return true;
        }
        if (path.equals("/api/v2/consumption/dashboard") && method.equals("GET")) {
            if (user == null) {
                server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
            } else {
                server.reply(exchange, 200, dashboard(user, query.getOrDefault("date", ""), "1".equals(query.get("type"))), null);
            }
            return true;
        }
        return false;
    }

    /** The bytes of the multipart request's part "file" (PrioServer keeps the raw body as "bytes"). */
    private static byte[] filePart(HttpExchange exchange) {
        byte[] body = (byte[]) exchange.getAttribute("bytes");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
        int end = text.indexOf(boundary, start);
        return java.util.Arrays.copyOfRange(body, start, end);
    }

    /**
     * A year's consumption (the year of date, yyyy-...) from the user's transactions: each month's
     * totals, pump (outdoor, consumptionType 1) and shop apart, and the year's; the fleet card's
     * (type 1: paid with a fleet card, payment method type 1000) or the others' (type 0).
     */
    private JsonObject dashboard(String email, String date, boolean frota) {
        String year = date.length() >= 4 ? date.substring(0, 4) : "";
        List<JsonObject> all = server.consumptions.getOrDefault(email, new ArrayList<>());
        com.google.gson.JsonArray months = new com.google.gson.JsonArray();
        List<Double> yearOdometers = new ArrayList<>();
        double yearPumpQuantity = 0, yearPumpValue = 0, yearShopQuantity = 0, yearShopValue = 0;
        for (int month = 1; month <= 12; month++) {
            String prefix = year + "-" + (month < 10 ? "0" : "") + month;
            double pumpQuantity = 0, pumpValue = 0, shopValue = 0, quantity = 0;
            int shopPayments = 0;
            com.google.gson.JsonArray transactions = new com.google.gson.JsonArray();
            List<Double> odometers = new ArrayList<>();
            for (JsonObject transaction : all) {
                if (!PrioServer.field(transaction, "invoiceDate").startsWith(prefix) || paidByFleetCard(transaction) != frota) {
                    continue;
                }
                transactions.add(transaction);
                odometers.add(odometer(transaction));
                double litres = 0;
                if (transaction.has("oilProducts") && transaction.get("oilProducts").isJsonArray()) {
                    for (JsonElement product : transaction.getAsJsonArray("oilProducts")) {
                        litres += product.getAsJsonObject().get("quantity").getAsDouble();
                    }
                }
                double total = transaction.get("totalAmount").getAsDouble();
                quantity += litres;
                if (transaction.get("consumptionType").getAsInt() == 1) {
                    pumpQuantity += litres;
                    pumpValue += total;
                } else {
                    shopPayments++;
                    shopValue += total;
                    yearShopQuantity += litres;
                }
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("totalKilometers", kilometres(odometers));
            yearOdometers.addAll(odometers);
            totals.addProperty("totalQuantity", quantity);
            totals.addProperty("totalTalleViaPayments", shopPayments);
            totals.addProperty("totalTalleViaValue", shopValue);
            totals.addProperty("totalFenroTorQuantity", pumpQuantity);
            totals.addProperty("totalFenroTorValue", pumpValue);
            totals.addProperty("totalValue", pumpValue + shopValue);
            totals.addProperty("month", month);
            totals.addProperty("year", year.isEmpty() ? 0 : Integer.parseInt(year));
            totals.add("transactions", transactions);
            months.add(totals);
            yearPumpQuantity += pumpQuantity;
            yearPumpValue += pumpValue;
            yearShopValue += shopValue;
        }
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("yearlyTotalKilometers", kilometres(yearOdometers));
        dashboard.addProperty("yearlyFenroTorQuantity", yearPumpQuantity);
        dashboard.addProperty("yearlyFenroTorValue", yearPumpValue);
        dashboard.addProperty("yearlyInStoreQuantity", yearShopQuantity);
        dashboard.addProperty("yearlyInStoreValue", yearShopValue);
        dashboard.add("months", months);
        return dashboard;
    }

    /** Whether a consumption was paid with a fleet card (its payment method's type 1000): the fleet card's (type 1) ones. */
    static boolean paidByFleetCard(JsonObject transaction) {
        return transaction.has("paymentMethod") && transaction.get("paymentMethod").isJsonObject()
                && transaction.getAsJsonObject("paymentMethod").get("type").getAsInt() == 1000;
    }

    /** A fleet fuelling's odometer reading (its receipt's "odometer"), null for none. */
    private static Double odometer(JsonObject transaction) {
        String odometer = PrioServer.field(transaction, "odometer");
        return odometer.matches("\\d+(\\.\\d+)?") ? Double.valueOf(odometer) : null;
    }

    /** The kilometres driven between the lowest and highest odometer readings ("0" for fewer than two). */
    private static String kilometres(List<Double> odometers) {
        odometers.removeIf(java.util.Objects::isNull);
        return odometers.isEmpty() ? "0" : String.valueOf(Math.round(java.util.Collections.max(odometers) - java.util.Collections.min(odometers)));
    }

    /** Adds a consumption (a transaction as the consumption endpoints answer it) to a user's list. */
    public static void addConsumption(PrioServer server, String email, JsonObject transaction) {
        server.addConsumption(email, transaction);
    }

    /** The user as the server answers it, with the settings of the dashboards it holds (the rule above). */
    static JsonObject account(PrioServer server, String email) {
        JsonObject account = server.users.get(email).deepCopy();
        boolean personal = false, frota = false;
        for (JsonElement method : account.getAsJsonArray("paymentMethods")) {
            if (method.getAsJsonObject().get("state").getAsInt() == 1) {
                boolean fleetCard = method.getAsJsonObject().get("type").getAsInt() == 1000;
                personal |= !fleetCard;
                frota |= fleetCard;
            }
        }
        for (JsonObject transaction : server.consumptions.getOrDefault(email, new ArrayList<>())) {
            boolean fleetCard = paidByFleetCard(transaction);
            personal |= !fleetCard;
            frota |= fleetCard;
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("showDashboard", personal);
        settings.addProperty("showFrotaDashboard", frota);
        account.add("settings", settings);
        return account;
    }

    /** The date (ISO) a user signed up on, as the user's account holds it; the consumptions' periods start there. */
    public static void setCreationDate(PrioServer server, String email, String date) {
        synchronized (server) {
            server.users.get(email).addProperty("creationDate", date);
        }
    }
}
