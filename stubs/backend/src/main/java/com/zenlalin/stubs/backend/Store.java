// Stand-in for the app servers' database: every resource the REST and socket.io stand-ins read and change, in memory.
package com.zenlalin.stubs.backend;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

final class Store {

    static final String OWNER_ID = "1001";
    static final String OWNER_EMAIL = "owner@example.test";
    static final String OWNER_PASSWORD = "password";

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, LinkedHashMap<String, JSONObject>> collections = new HashMap<>();
    private final Map<String, JSONObject> singletons = new HashMap<>();
    /** Messages of each conversation, oldest first. */
    final Map<String, List<JSONObject>> messages = new HashMap<>();
    /** Sign-in passwords by agent id. */
    final Map<String, String> passwords = new HashMap<>();
    /** Every request received, in order: {method, path, query, body, at}. */
    final List<JSONObject> requests = new ArrayList<>();
    /** Every socket.io event received from the app, in order: {event, data, at}. */
    final List<JSONObject> socketEvents = new ArrayList<>();

    private final AtomicLong ids = new AtomicLong(2000);

    Store() {
        seed();
    }

    // ---- generic access

    LinkedHashMap<String, JSONObject> col(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    List<JSONObject> list(String name) {
        return new ArrayList<>(col(name).values());
    }

    JSONObject get(String name, String id) {
        JSONObject item = col(name).get(id);
        if (item == null) throw new Router.NotFound(name + "/" + id);
        return item;
    }

    JSONObject find(String name, String id) {
        return col(name).get(id);
    }

    JSONObject put(String name, JSONObject item) {
        col(name).put(item.get("id").toString(), item);
        return item;
    }

    JSONObject remove(String name, String id) {
        JSONObject item = col(name).remove(id);
        if (item == null) throw new Router.NotFound(name + "/" + id);
        return item;
    }

    JSONObject single(String name) {
        return singletons.computeIfAbsent(name, k -> new JSONObject());
    }

    String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    // ---- JSON helpers

    /** Builds an object from key/value pairs; a null value is written as JSON null. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        }
        return o;
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object item : items) a.put(item);
        return a;
    }

    static JSONArray arr(List<?> items) {
        JSONArray a = new JSONArray();
        for (Object item : items) a.put(item);
        return a;
    }

    static List<Object> toList(JSONArray a) {
        List<Object> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.length(); i++) out.add(a.get(i));
        return out;
    }

    static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.length(); i++) out.add(a.get(i).toString());
        return out;
    }

    /** Copies every field of patch into target (JSON null included) and returns target. */
    static JSONObject merge(JSONObject target, JSONObject patch) {
        Iterator<String> keys = patch.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, patch.get(key));
        }
        return target;
    }

    /** Text of a field, "" when absent or JSON null (Android's org.json would give "null"). */
    static String text(JSONObject o, String key) {
        return o == null || o.isNull(key) ? "" : o.opt(key).toString();
    }

    static JSONObject copy(JSONObject o) {
        return new JSONObject(o.toString());
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** Epoch millis of an ISO date-time (or a plain date), 0 when absent or unreadable. */
    static long millis(Object value) {
        if (value == null || value == JSONObject.NULL) return 0;
        String text = value.toString();
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (Exception e) {
            try {
                return java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (Exception e2) {
                try {
                    return java.time.LocalDate.parse(text.length() >= 10 ? text.substring(0, 10) : text)
                            .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                } catch (Exception e3) {
                    try {
                        return java.time.LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
                    } catch (Exception e4) {
                        return 0;
                    }
                }
            }
        }
    }

    // ---- domain helpers shared by handlers

    /** Public view of an agent (no sign-in data). */
    JSONObject agent(String id) {
        return get("agents", id);
    }

    /** Initials and colours the app shows for a person without a picture. */
    static JSONObject avatarInfo(String name) {
        String initials = "";
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) initials += Character.toUpperCase(word.charAt(0));
            }
        }
        if (initials.isEmpty()) initials = "?";
        String[] colors = {"4F46E5", "059669", "D97706", "DC2626", "7C3AED"};
        String bg = colors[Math.abs((name == null ? 0 : name.hashCode()) % colors.length)];
        return obj("initials", initials, "color", obj("text", "FFFFFF", "bg", bg));
    }

    List<JSONObject> messagesOf(String conversationId) {
        return messages.computeIfAbsent(conversationId, k -> new ArrayList<>());
    }

    // ---- start state: one account with its owner, a group, widget and notification settings, the free package

    private void seed() {
        String created = now();
        JSONObject account = single("account");
        merge(account, obj("id", "1", "key", "acc1key", "timezone", obj("name", "UTC", "text", "(UTC) Coordinated Universal Time"),
                "installedFirstAt", null, "isBlocked", false, "lang", "en", "createdAt", created));

        put("groups", obj("id", 1, "key", "support", "name", "Support"));

        put("agents", obj("id", OWNER_ID, "avatar", "", "email", OWNER_EMAIL, "fullname", "Alex Owner", "nickname", "Alex",
                "description", "", "deletedAt", null, "active", true, "groups", arr("support"), "role", "owner",
                "status", "online", "noPassword", false));
        passwords.put(OWNER_ID, OWNER_PASSWORD);

        merge(single("widget"), obj("lang", "en", "color", "#1D4ED8", "color2", null, "colorGradient", false,
                "installCode", "<script src=\"/widget/acc1key.js\" async></script>", "ratingEnabled", true,
                "buttonStyle", "bubble", "emailControl", false, "nameControl", false, "numberControl", false,
                "privacyNoticeUrl", "", "privacyNoticeEnabled", false, "privacyNoticeCheckRequired", false,
                "requireLogin", false, "groupSelectEnabled", false, "widgetVersion", 2));

        JSONObject mobileEvents = new JSONObject();
        for (String key : new String[]{"incoming_visitor", "incoming_message", "incoming_rating", "chat_assigned",
                "contact_acquired_chatbot"}) {
            mobileEvents.put(key, obj("enabled", true, "soundName", "default"));
        }
        JSONObject emailEvents = new JSONObject();
        for (String key : new String[]{"offline_message", "missed_chat", "contact_acquired_chatbot", "unanswered_chat"}) {
            emailEvents.put(key, obj("enabled", true));
        }
        merge(single("notifications"), obj("platforms", obj(
                "mobile", obj("enabled", true, "enabledOffline", false, "events", mobileEvents),
                "email", obj("events", emailEvents))));

        // Billing stand-in: nothing is ever paid, the account stays on the free package.
        merge(single("package"), freePackage());
        merge(single("beta"), obj("integrations-smarthub-banner", false));
    }

    static JSONObject freePackage() {
        return obj("allowedPaymentGateways", obj("shopify", null, "braintree", null, "stripe", null),
                "aiAssistsLimit", 0, "name", "free", "agents", 1, "status", "active", "maxActiveTriggersCount", 1,
                "livechatConversationsLimit", 50, "chatbotConversationsLimit", 0, "maxActiveChatbots", 0,
                "maxActiveMessageChatbots", 1, "userShortcuts", 10,
                "features", obj("hasEnabledTeamShortcuts", false, "hasEnabledFacebookConnect", true,
                        "hasEnabledVisitorEngagement", false, "hasEnabledCustomWidget", false, "hasEnabledGroups", false,
                        "hasEnabledTags", true, "hasEnabledContacts", true, "hasEnabledChatbotLeadgen", false,
                        "hasEnabledContactsProperties", false),
                "nextBillingDate", null, "interval", 1, "paymentGateway", null, "mrrCZK", 0, "isDemo", false);
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
