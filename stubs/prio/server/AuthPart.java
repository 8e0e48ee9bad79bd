// Part of the stand-in for the app's own server (see PrioServer): the sign-in part's endpoints
// beyond the handshake, sign-up, sign-in and sign-out that PrioServer serves itself: the device
// token, the e-mail confirmation (sending the link and checking its token), the social sign-in code
// and token, and the consents (password recovery is ProfilePart's). It keeps what the app sends and answers
// from it; its only seed is the list of consents a user is asked for.
package prio.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AuthPart implements PrioServer.Part {
    private final PrioServer server;
    /** Device token each signed-in user's device sent. */
    final Map<String, String> deviceTokens = new HashMap<>();
    /** Token of each confirmation e-mail sent -> the address it confirms. */
    final Map<String, String> confirmationTokens = new HashMap<>();
    /** State of each social sign-in started -> its network (domain). */
    private final Map<String, String> socialStates = new HashMap<>();
    /** Social sign-in code -> the network's user (e-mail) it stands for. */
    final Map<String, String> socialCodes = new HashMap<>();
    /** The consents users are asked for (id -> text, mandatory). */
    private final Map<String, JsonObject> consents = new LinkedHashMap<>();
    /** Consent ids each user accepted. */
    final Map<String, List<String>> accepted = new HashMap<>();

    AuthPart(PrioServer server) {
        this.server = server;
        consent("terms", "I accept the terms of use", true);
        consent("marketing", "I want to receive offers", false);
    }

    private void consent(String id, String text, boolean mandatory) {
        JsonObject consent = new JsonObject();
        consent.addProperty("id", id);
        consent.addProperty("text", text);
        consent.addProperty("isMandatory", mandatory);
        consents.put(id, consent);
    }

    @Override
    public synchronized boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query,
            JsonElement body, String user) throws IOException {
        if (path.startsWith("/social/") && path.endsWith("/authorize")) {
            // The network's sign-in page, answered at once for the user named by email: back to
            // the redirect with a code that stands for that user.
            String domain = socialStates.remove(query.getOrDefault("state", ""));
            if (domain == null) {
                server.reply(exchange, 400, PrioServer.error(400002, "Unknown state"), null);
            } else {
                String code = UUID.randomUUID().toString();
                socialCodes.put(code, query.getOrDefault("email", ""));
                exchange.getResponseHeaders().set("Location", server.baseUrl() + "social/redirect?code=" + code);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            }
            return true;
        }
        switch (path) {
            case "/api/v2/device":
                if (user == null) {
                    server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
                } else {
                    deviceTokens.put(user, PrioServer.field(body, "token"));
                    server.reply(exchange, 200, new JsonPrimitive(true), null);
                }
                return true;
            case "/api/v2/authenticate/local/validate":
                if (method.equals("GET")) {
                    String email = query.getOrDefault("email", "");
                    if (!server.users.containsKey(email)) {
                        server.reply(exchange, 404, PrioServer.error(404001, "User not found"), null);
                    } else {
                        confirmationTokens.put(UUID.randomUUID().toString(), email);
                        server.reply(exchange, 200, new JsonPrimitive(true), null);
                    }
                } else {
                    String email = confirmationTokens.remove(PrioServer.field(body, "Token"));
                    if (email == null) {
                        server.reply(exchange, 400, PrioServer.error(400002, "Invalid token"), null);
                    } else {
                        server.users.get(email).addProperty("active", true);
                        server.reply(exchange, 200, new JsonPrimitive(true), null);
                    }
                }
                return true;
            case "/api/v2/authenticate/social/code": {
                String state = UUID.randomUUID().toString();
                String domain = query.getOrDefault("domain", "");
                socialStates.put(state, domain);
                JsonObject reply = new JsonObject();
                reply.addProperty("state", state);
                reply.addProperty("url", server.baseUrl() + "social/" + domain + "/authorize?state=" + state);
                reply.addProperty("redirectUri", server.baseUrl() + "social/redirect");
                server.reply(exchange, 200, reply, null);
                return true;
            }
            case "/api/v2/authenticate/social/token": {
                String code = PrioServer.field(body, "code");
                String email = socialCodes.get(code);
                if (email == null) {
                    server.reply(exchange, 401, PrioServer.error(401001, "Invalid code"), null);
                    return true;
                }
                if (!server.users.containsKey(email)) {
                    server.addUser(email, UUID.randomUUID().toString(), email.substring(0, email.indexOf('@')));
                }
                acceptAll(email, body.getAsJsonObject().get("consents"));
                JsonObject reply = ProfilePart.account(server, email);
                JsonObject tokens = server.tokensFor(email);
                tokens.addProperty("authType", "social");
                boolean needsConsent = !hasMandatory(email);
                tokens.addProperty("needsConsent", needsConsent);
                if (!needsConsent) {
                    // The code stays good until the sign-in ends; a sign-in waiting for the
                    // consents sends it again with them.
                    socialCodes.remove(code);
                }
                tokens.entrySet().forEach(entry -> reply.add(entry.getKey(), entry.getValue()));
                server.reply(exchange, 200, reply, null);
                return true;
            }
            case "/api/v2/consent/list": {
                JsonArray list = new JsonArray();
                List<String> mine = user != null ? accepted.getOrDefault(user, new ArrayList<>()) : new ArrayList<>();
                for (JsonObject consent : consents.values()) {
                    JsonObject copy = consent.deepCopy();
                    copy.addProperty("isAccepted", mine.contains(consent.get("id").getAsString()));
                    list.add(copy);
                }
                server.reply(exchange, 200, list, null);
                return true;
            }
            case "/api/v2/consent":
                if (user == null) {
                    server.reply(exchange, 401, PrioServer.error(401002, "No session"), null);
                } else {
                    accepted.put(user, new ArrayList<>());
                    acceptAll(user, body.getAsJsonObject().get("consents"));
                    server.reply(exchange, 200, new JsonPrimitive(true), null);
                }
                return true;
            default:
                return false;
        }
    }

    private void acceptAll(String email, JsonElement list) {
        if (list == null || !list.isJsonArray()) {
            return;
        }
        List<String> mine = accepted.computeIfAbsent(email, key -> new ArrayList<>());
        for (JsonElement consent : list.getAsJsonArray()) {
            if (consent.isJsonObject() && consent.getAsJsonObject().has("isAccepted")
                    && consent.getAsJsonObject().get("isAccepted").getAsBoolean()) {
                mine.add(PrioServer.field(consent, "id"));
            }
        }
    }

    private boolean hasMandatory(String email) {
        List<String> mine = accepted.getOrDefault(email, new ArrayList<>());
        return consents.values().stream().filter(consent -> consent.get("isMandatory").getAsBoolean())
                .allMatch(consent -> mine.contains(consent.get("id").getAsString()));
    }
}
