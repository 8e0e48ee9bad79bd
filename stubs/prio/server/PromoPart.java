// Part of the stand-in for the app's own server (see PrioServer): tax numbers (billing profiles),
// coupons, promo codes, promotions, banners and the campaign that runs. Billing profiles are kept
// in each user's "billingProfiles"; each user's coupons (the wallet) are kept here, starting with a
// welcome coupon and a diesel coupon; a promo code (the running campaign's own code among them)
// gives its coupon once per user. The pump's payment lists the wallet's coupons that fit its fuel and
// station, estimates a coupon's final price, and uses the coupon up with the fuelling (useCoupon).
// The seed is the campaign, two promo codes, one promotion and one banner. A promotion's banner and
// image are its picture, served at promotions/{id}.png.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PromoPart implements PrioServer.Part {
    private static final String PROFILES = "/api/v2/billingprofile";

    private final PrioServer server;
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();
    private final Map<String, Set<String>> usedCodes = new HashMap<>();
    private final JsonArray promotions = new JsonArray();
    private final JsonArray banners = new JsonArray();
    private int nextId = 100;

    PromoPart(PrioServer server) {
        this.server = server;
        JsonObject campaign = new JsonObject();
        campaign.addProperty("name", "Summer at Prio");
        campaign.addProperty("description", "You are in the summer campaign: 10 cents off each litre");
        campaign.addProperty("image", "");
        campaign.addProperty("promoCode", "SUMMER");
        campaign.addProperty("smallBannerTitle", "Summer at Prio");
        campaign.addProperty("smallBannerDescription", "Add the code SUMMER");
        campaign.addProperty("mediumBannerTitle", "Summer at Prio");
        campaign.addProperty("mediumBannerDescription", "10 cents off each litre");
        campaign.addProperty("bigBannerTitle", "Summer at Prio");
        campaign.addProperty("bigBannerDescription", "10 cents off each litre all summer long");
        campaign.addProperty("startDate", date(OffsetDateTime.now().minusDays(10)));
        campaign.addProperty("endDate", date(OffsetDateTime.now().plusDays(60)));
        campaign.addProperty("iconUrl", "");
        JsonObject running = new JsonObject();
        running.addProperty("isCampaignActive", true);
        running.addProperty("campaignId", 7);
        running.add("campaign", campaign);
        // No alert postponed yet (postponing sets the time).
        running.addProperty("alertTime", 0);
        server.runningCampaign = running;
        codes.put("SUMMER", coupon(0, "Summer campaign", 0.10, 1, 60));
        codes.get("SUMMER").add("products", fuels("2101", "3200"));
        codes.put("PRIO5", coupon(0, "5 euros off", 5, 0, 30));
        JsonObject promotion = new JsonObject();
        promotion.addProperty("id", 1);
        promotion.addProperty("name", "Coffee and croissant");
        promotion.addProperty("banner", "");
        promotion.addProperty("image", "");
        promotion.addProperty("stationsCount", 3);
        promotion.addProperty("startsAt", date(OffsetDateTime.now().minusDays(1)));
        promotion.addProperty("endsAt", date(OffsetDateTime.now().plusDays(30)));
        promotions.add(promotion);
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 1);
        banner.addProperty("title", "Invite a friend");
        banner.addProperty("description", "Share your code: you both get 5 euros");
        banner.addProperty("color", "#FFFFFF");
        JsonArray views = new JsonArray();
        views.add(2);
        banner.add("views", views);
        banner.addProperty("actionType", 0);
        banner.addProperty("actionView", 9);
        banner.addProperty("creationDate", date(OffsetDateTime.now().minusDays(2)));
        banner.addProperty("modifiedDate", date(OffsetDateTime.now().minusDays(2)));
        banner.addProperty("beginDate", date(OffsetDateTime.now().minusDays(2)));
        banner.addProperty("endDate", date(OffsetDateTime.now().plusDays(30)));
        banner.addProperty("textColor", "#000000");
        banner.addProperty("backgroundColor", "#FFFFFF");
        banner.addProperty("imageUrl", "");
        banner.addProperty("requiresSession", false);
        banners.add(banner);
    }

    /** A promotion's picture: a plain PNG of a banner's proportions, one colour a promotion. */
    private static void picture(HttpExchange exchange, int id) throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(600, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D canvas = picture.createGraphics();
        canvas.setColor(java.awt.Color.getHSBColor(0.08f + id * 0.27f, 0.8f, 0.95f));
        canvas.fillRect(0, 0, 600, 200);
        canvas.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        PrioServer.send(exchange, 200, "image/png", png.toByteArray());
    }

    // Dates as the server writes them: to the second, with the offset (yyyy-MM-dd'T'HH:mm:ssxxx).
    private static String date(OffsetDateTime time) {
        return time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    private JsonObject coupon(int id, String name, double value, int discountType, int days) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", id);
        coupon.addProperty("name", name);
        coupon.addProperty("description", name);
        coupon.addProperty("value", value);
        coupon.addProperty("discountType", discountType);
        coupon.addProperty("minimumValue", 20.0);
        coupon.add("products", new JsonArray());
        coupon.add("stations", new JsonArray());
        coupon.addProperty("expirationDate", date(OffsetDateTime.now().plusDays(days)));
        coupon.addProperty("imageUrl", "");
        coupon.addProperty("color", "#00A651");
        coupon.addProperty("barCode", "2400000" + (1000 + id));
        coupon.addProperty("detailTitle", name);
        coupon.addProperty("detailDescription", name + " on your next visit");
        coupon.addProperty("detailHowItWorks", "Show the bar code at the till");
        coupon.addProperty("termsAndConditions", "https://prio.example/terms");
        coupon.addProperty("advertiseOnApp", true);
        coupon.addProperty("openDetail", true);
        return coupon;
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        boolean mine = path.startsWith(PROFILES) || path.startsWith("/api/v2/loyalty/")
                || path.equals("/api/v2/promotion/list") || path.equals("/api/v2/banner/list");
        if (path.matches("/promotions/\\d+\\.png")) {
            picture(exchange, Integer.parseInt(path.replaceAll("\\D", "")));
            return true;
        }
        if (!mine) {
            return false;
        }
        if (path.equals("/api/v2/promotion/list")) {
            // The promotions that run at the asked date (now when none is sent).
            java.time.Instant date = query.containsKey("date") ? PrioServer.instant(query.get("date")) : java.time.Instant.now();
            JsonArray running = new JsonArray();
            for (JsonElement promotion : promotions) {
                if (!PrioServer.instant(PrioServer.field(promotion, "startsAt")).isAfter(date)
                        && !PrioServer.instant(PrioServer.field(promotion, "endsAt")).isBefore(date)) {
                    // A promotion's banner (its row) and image (its detail) are its picture here.
                    JsonObject shown = promotion.getAsJsonObject().deepCopy();
                    String picture = server.baseUrl() + "promotions/" + PrioServer.field(promotion, "id") + ".png";
                    shown.addProperty("banner", picture);
                    shown.addProperty("image", picture);
                    running.add(shown);
                }
            }
            server.reply(exchange, 200, running, null);
        } else if (path.equals("/api/v2/banner/list")) {
            server.reply(exchange, 200, banners, null);
        } else if (user == null) {
            server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
        } else if (path.startsWith(PROFILES)) {
            profiles(exchange, method, path.substring(PROFILES.length()), body, server.users.get(user).getAsJsonArray("billingProfiles"));
        } else if (path.equals("/api/v2/loyalty/coupons/list") && query.containsKey("request.productId")) {
            // The coupons for one fuel at a station, which the pump's payment step asks for.
            JsonArray fitting = new JsonArray();
            wallet(user).stream().filter(coupon -> !spent(coupon)
                    && fits(coupon, "products", query.get("request.productId"))
                    && fits(coupon, "stations", query.getOrDefault("request.stationId", ""))).forEach(fitting::add);
            server.reply(exchange, 200, fitting, null);
        } else if (path.matches("/api/v2/loyalty/coupons/\\d+/estimate")) {
            JsonObject coupon = unspent(user, Integer.parseInt(path.split("/")[5]));
            JsonObject station = server.station(query.getOrDefault("stationId", ""));
            double amount = Double.parseDouble(query.getOrDefault("amount", "0"));
            if (coupon == null || station == null) {
                server.reply(exchange, 404, PrioServer.error(404001, coupon == null ? "Coupon not found" : "Station not found"), null);
                return true;
            }
            JsonObject estimate = new JsonObject();
            estimate.add("couponId", coupon.get("id"));
            estimate.addProperty("amount", amount);
            estimate.addProperty("finalAmount", Math.round((amount - discount(coupon, station, query.getOrDefault("productId", ""), amount)) * 100) / 100.0);
            estimate.addProperty("stationId", query.getOrDefault("stationId", ""));
            estimate.addProperty("productId", query.getOrDefault("productId", ""));
            server.reply(exchange, 200, estimate, null);
        } else if (path.equals("/api/v2/loyalty/coupons/list")) {
            String type = query.get("request.couponType");
            int skip = Integer.parseInt(query.getOrDefault("request.skip", "0"));
            int take = Integer.parseInt(query.getOrDefault("request.take", "100"));
            JsonArray page = new JsonArray();
            wallet(user).stream()
                    .filter(coupon -> type == null || spent(coupon) == !type.equals("0"))
                    .skip(skip).limit(take).forEach(page::add);
            server.reply(exchange, 200, page, null);
        } else if (path.equals("/api/v2/loyalty/code") && method.equals("POST")) {
            String code = PrioServer.field(body, "Code").toUpperCase();
            Set<String> used = usedCodes.computeIfAbsent(user, u -> new HashSet<>());
            if (!codes.containsKey(code)) {
                server.reply(exchange, 400, PrioServer.error(400002, "The code " + code + " does not exist"), null);
            } else if (!used.add(code)) {
                server.reply(exchange, 403, PrioServer.error(403106, "The code " + code + " was already used"), null);
            } else {
                JsonObject coupon = codes.get(code).deepCopy();
                coupon.addProperty("id", nextId++);
                wallet(user).add(coupon);
                server.reply(exchange, 200, coupon, null);
            }
        } else {
            return false;
        }
        return true;
    }

    private List<JsonObject> wallet(String user) {
        return coupons.computeIfAbsent(user, u -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(coupon(nextId++, "Welcome coffee", 1.5, 0, 15));
            JsonObject diesel = coupon(nextId++, "5 cent/l no gasóleo", 0.05, 1, 90);
            diesel.add("products", fuels("2101"));
            list.add(diesel);
            return list;
        });
    }

    private static JsonArray fuels(String... ids) {
        JsonArray fuels = new JsonArray();
        for (String id : ids) {
            fuels.add(id);
        }
        return fuels;
    }

    /** Expired, or used up by a fuelling. */
    private static boolean spent(JsonObject coupon) {
        return coupon.has("used") || OffsetDateTime.parse(PrioServer.field(coupon, "expirationDate")).isBefore(OffsetDateTime.now());
    }

    private JsonObject unspent(String user, int id) {
        return wallet(user).stream().filter(coupon -> coupon.get("id").getAsInt() == id && !spent(coupon)).findFirst().orElse(null);
    }

    /** Whether the coupon's list (products or stations) takes the id; an empty list takes any, as the app reads it. */
    private static boolean fits(JsonObject coupon, String list, String id) {
        return !coupon.has(list) || coupon.getAsJsonArray(list).isEmpty() || coupon.getAsJsonArray(list).contains(new com.google.gson.JsonPrimitive(id));
    }

    /**
     * The coupon's discount on a fuelling of that amount (euros) of the fuel at the station: none
     * unless it fits the fuel and station and the amount reaches its minimum; a per-litre coupon
     * (discountType 1) counts the litres at the station's price, a fixed one (0) its value.
     */
    private static double discount(JsonObject coupon, JsonObject station, String fuelId, double amount) {
        JsonObject fuel = PrioServer.fuel(station, fuelId);
        double minimum = coupon.has("minimumValue") ? coupon.get("minimumValue").getAsDouble() : 0;
        if (fuel == null || !fits(coupon, "products", fuelId) || !fits(coupon, "stations", PrioServer.field(station, "gasodataId")) || amount < minimum) {
            return 0;
        }
        double litres = Math.round(amount / fuel.get("price").getAsDouble() * 100) / 100.0;
        double value = coupon.get("value").getAsDouble();
        return Math.round(Math.min(amount, coupon.get("discountType").getAsInt() == 1 ? value * litres : value) * 100) / 100.0;
    }

    /** Uses the user's coupon up on a fuelling when it gives a discount there; the discount. */
    double useCoupon(String user, int id, String gasodataId, String fuelId, double amount) {
        JsonObject coupon = unspent(user, id);
        double discount = coupon == null ? 0 : discount(coupon, server.station(gasodataId), fuelId, amount);
        if (discount > 0) {
            coupon.addProperty("used", true);
        }
        return discount;
    }

    private void profiles(HttpExchange exchange, String method, String rest, JsonElement body, JsonArray profiles)
            throws IOException {
        if (rest.isEmpty() && (method.equals("POST") || method.equals("PUT"))) {
            String nif = PrioServer.field(body, "nif");
            if (!nif.matches("\\d{9}")) {
                server.reply(exchange, 400, PrioServer.error(400002, "Invalid NIF " + nif), null);
                return;
            }
            JsonObject profile = method.equals("POST") ? new JsonObject() : find(profiles, PrioServer.field(body, "id"));
            if (profile == null) {
                server.reply(exchange, 404, PrioServer.error(404001, "Billing profile not found"), null);
                return;
            }
            if (method.equals("POST")) {
                profile.addProperty("id", nextId++);
                profile.addProperty("state", 1);
                profiles.add(profile);
            }
            boolean isDefault = body.getAsJsonObject().has("default") && body.getAsJsonObject().get("default").getAsBoolean();
            if (isDefault || profiles.size() == 1) {
                profiles.forEach(other -> other.getAsJsonObject().addProperty("default", false));
            }
            profile.addProperty("holderName", PrioServer.field(body, "holderName"));
            profile.addProperty("nif", nif);
            profile.addProperty("plate", PrioServer.field(body, "plate"));
            profile.addProperty("default", isDefault || profiles.size() == 1);
            server.reply(exchange, 200, profile, null);
        } else if (rest.equals("/list")) {
            server.reply(exchange, 200, profiles, null);
        } else if (rest.equals("/default") || rest.equals("/last")) {
            JsonObject found = null;
            for (JsonElement profile : profiles) {
                if (rest.equals("/last") || profile.getAsJsonObject().get("default").getAsBoolean()) {
                    found = profile.getAsJsonObject();
                }
            }
            reply(exchange, found);
        } else if (rest.matches("/\\d+") && method.equals("DELETE")) {
            JsonObject profile = find(profiles, rest.substring(1));
            if (profile != null) {
                profiles.remove(profile);
            }
            server.reply(exchange, profile != null ? 200 : 404, profile != null
                    ? new com.google.gson.JsonPrimitive(true) : PrioServer.error(404001, "Billing profile not found"), null);
        } else if (rest.matches("/\\d+")) {
            reply(exchange, find(profiles, rest.substring(1)));
        } else {
            server.reply(exchange, 404, PrioServer.error(404001, "No endpoint " + method + " " + PROFILES + rest), null);
        }
    }

    private void reply(HttpExchange exchange, JsonObject profile) throws IOException {
        if (profile == null) {
            server.reply(exchange, 404, PrioServer.error(404001, "Billing profile not found"), null);
        } else {
            server.reply(exchange, 200, profile, null);
        }
    }

    private static JsonObject find(JsonArray profiles, String id) {
        for (JsonElement profile : profiles) {
            if (PrioServer.field(profile, "id").equals(id)) {
                return profile.getAsJsonObject();
            }
        }
        return null;
    }
}
