// Stand-in for the app servers' account services: signed-in user, account settings, team (agents, invitations,
// groups), subscription package and billing (always the free package, nothing paid), usage, metrics, beta flags.
package com.zenlalin.stubs.backend;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountApi {

    private final Backend backend;
    private final Store store;

    AccountApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void routes(Router r) {
        r.add("GET", "status", req -> Store.obj("status", "ok"));
        r.add("POST", "rest/auth/connect", req -> {
            me(req).put("lang", req.json().optString("lang", "en"));
            return null;
        });
        r.add("DELETE", "rest/pushky/devices/{platform}/{token}", req -> {
            store.col("devices").remove(req.param("token"));
            return null;
        });
        r.add("GET", "rest/user", req -> me(req));
        r.add("PATCH", "rest/user", this::patchUser);
        r.add("GET", "avatars/{file}", req -> {
            JSONObject agent = store.get("agents", req.param("file").replace(".png", ""));
            String data = agent.optString("avatarData");
            return new Router.Reply(200, Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1)), "image/png");
        });
        r.add("GET", "rest/account", req -> account(req));
        r.add("PATCH", "rest/account", req -> {
            String tz = req.json().optString("timezone", null);
            if (tz != null) {
                ZoneId zone = ZoneId.of(tz);
                store.single("account").put("timezone", timezone(zone));
            }
            return account(req);
        });
        r.add("GET", "rest/timezones", req -> {
            JSONArray zones = new JSONArray();
            for (String id : new TreeSet<>(ZoneId.getAvailableZoneIds())) {
                if (id.contains("/") && !id.startsWith("Etc/") && !id.startsWith("SystemV/")) zones.put(timezone(ZoneId.of(id)));
            }
            return zones;
        });
        r.add("GET", "rest/groups", req -> Store.arr(store.list("groups")));
        r.add("GET", "rest/beta/features", req -> store.single("beta"));
        r.add("PATCH", "rest/beta/features", req -> Store.merge(store.single("beta"), req.json()));
        r.add("GET", "rest/files/upload/config", req -> Store.obj("acceptedFileExtensions",
                Store.arr("jpg", "jpeg", "png", "gif", "bmp", "pdf", "txt", "doc", "docx", "xls", "xlsx", "zip"),
                "acceptedFileTypes", Store.arr("image/jpeg", "image/png", "image/gif", "image/bmp", "application/pdf", "text/plain",
                        "application/zip"), "maxFileSize", 20L * 1024 * 1024));
        r.add("GET", "rest/shopify/onboarding", req -> Store.obj("widgetActivationUrl", store.single("shopify").opt("widgetActivationUrl")));

        r.add("GET", "rest/agents", req -> {
            boolean deleted = "true".equals(req.query("includeDeleted"));
            JSONArray out = new JSONArray();
            for (JSONObject a : store.list("agents")) if (deleted || a.isNull("deletedAt")) out.put(publicAgent(a));
            return out;
        });
        r.add("GET", "rest/agents/{id}", req -> publicAgent(store.agent(req.param("id"))));
        r.add("PATCH", "rest/agents/{id}", req -> {
            JSONObject agent = store.agent(req.param("id"));
            JSONObject body = req.json();
            JSONObject changes = new JSONObject();
            for (String field : new String[]{"fullname", "description", "role"}) {
                if (body.has(field) && !body.isNull(field)) {
                    agent.put(field, body.get(field));
                    if (!"role".equals(field)) changes.put(field, body.get(field));
                }
            }
            updated(agent, changes);
            return null;
        });
        r.add("PATCH", "rest/agents/{id}/active", req -> {
            JSONObject agent = store.agent(req.param("id"));
            agent.put("active", req.json().getBoolean("active"));
            updated(agent, Store.obj("disabled", !agent.getBoolean("active")));
            return null;
        });
        r.add("DELETE", "rest/agents/{id}", req -> {
            JSONObject agent = store.agent(req.param("id"));
            if ("owner".equals(agent.optString("role"))) return Router.Reply.status(403, Store.obj("message", "The owner cannot be deleted"));
            agent.put("deletedAt", Store.now());
            agent.put("active", false);
            updated(agent, Store.obj("disabled", true));
            return null;
        });
        r.add("GET", "rest/invitations", req -> Store.arr(store.list("invitations")));
        r.add("POST", "rest/invitations", req -> {
            JSONArray created = new JSONArray();
            JSONArray agents = req.json().getJSONArray("agents");
            JSONArray refused = new JSONArray();
            for (int i = 0; i < agents.length(); i++) {
                String email = agents.getJSONObject(i).getString("email");
                String status = null;
                for (JSONObject agent : store.list("agents")) {
                    if (agent.isNull("deletedAt") && email.equalsIgnoreCase(agent.optString("email"))) status = "email_exists";
                }
                for (JSONObject invitation : store.list("invitations")) {
                    if (email.equalsIgnoreCase(invitation.optString("email"))) status = "already_invited";
                }
                if (status != null) refused.put(Store.obj("email", email, "status", status));
            }
            if (refused.length() > 0) return Router.Reply.status(400, Store.obj("invitations", refused));
            for (int i = 0; i < agents.length(); i++) {
                JSONObject a = agents.getJSONObject(i);
                long now = System.currentTimeMillis();
                created.put(store.put("invitations", Store.obj("id", store.newId(), "email", a.getString("email"),
                        "role", a.optString("role", "agent"), "validThrough", Store.iso(now + 7 * 86_400_000L),
                        "retryAfter", Store.iso(now + 3_600_000L), "sentCount", 1)));
            }
            return created;
        });
        r.add("POST", "rest/invitations/cancel", req -> {
            for (String id : Store.strings(req.json().getJSONArray("ids"))) store.remove("invitations", id);
            return null;
        });
        r.add("POST", "rest/invitations/notify", req -> {
            for (String id : Store.strings(req.json().getJSONArray("ids"))) {
                JSONObject invitation = store.get("invitations", id);
                invitation.put("sentCount", invitation.optInt("sentCount") + 1);
                invitation.put("retryAfter", Store.iso(System.currentTimeMillis() + 3_600_000L));
                invitation.put("validThrough", Store.iso(System.currentTimeMillis() + 7 * 86_400_000L));
            }
            return null;
        });

        r.add("GET", "rest/package", req -> store.single("package"));
        r.add("GET", "rest/billing/subscription", req -> Store.obj("subscription", null, "unpaidInvoiceId", null));
        r.add("GET", "rest/packages", req -> Store.arr(
                pricing("free", 0, 0, 50L), pricing("basic", 19, 190, 500L), pricing("pro", 49, 490, null)));
        r.add("GET", "rest/packages/features", req -> Store.arr(
                feature("Live chat conversations", "50 / month", "500 / month", "Unlimited"),
                feature("Chatbots", null, "3", "Unlimited"),
                feature("Tags", "Yes", "Yes", "Yes"),
                feature("Custom widget", null, "Yes", "Yes")));
        r.add("PATCH", "rest/package/free", req -> {
            JSONObject pack = Store.merge(store.single("package"), Store.freePackage());
            backend.sockets.emitToAgents("account.package_changed", pack);
            return null;
        });
        r.add("GET", "rest/usage", req -> usage(store));
        r.add("POST", "rest/v2/metrics/bulk", this::metrics);
    }

    private JSONObject me(Router.Req req) {
        return store.agent(backend.auth.agentId(req));
    }

    /** PATCH rest/user takes profile fields, status, avatar or a password change. */
    private Object patchUser(Router.Req req) {
        JSONObject agent = me(req);
        JSONObject body = req.json();
        JSONObject changes = new JSONObject();
        if (body.has("passwordNew")) {
            String current = store.passwords.get(agent.getString("id"));
            if (current != null && !current.equals(body.optString("passwordCurrent"))) {
                return Router.Reply.status(400, Store.obj("message", "Current password is wrong", "code", "invalid_password"));
            }
            store.passwords.put(agent.getString("id"), body.getString("passwordNew"));
            agent.put("noPassword", false);
            return null;
        }
        for (String field : new String[]{"fullname", "description", "email", "status"}) {
            if (body.has(field) && !body.isNull(field)) {
                agent.put(field, body.get(field));
                changes.put(field, body.get(field));
            }
        }
        if (body.has("avatar")) {
            String data = body.isNull("avatar") ? "" : body.getString("avatar");
            agent.put("avatarData", data);
            agent.put("avatar", data.isEmpty() ? "" : req.baseUrl + "avatars/" + agent.getString("id") + ".png?v=" + store.newId());
            changes.put("avatar", agent.get("avatar"));
        }
        updated(agent, changes);
        return publicAgent(agent);
    }

    private void updated(JSONObject agent, JSONObject changes) {
        if (changes.length() > 0) {
            backend.sockets.emitToAgents("agent.updated", Store.obj("id", agent.getString("id"), "changes", changes));
        }
    }

    static JSONObject publicAgent(JSONObject agent) {
        JSONObject out = Store.copy(agent);
        out.remove("avatarData");
        return out;
    }

    private JSONObject account(Router.Req req) {
        JSONObject account = Store.copy(store.single("account"));
        account.put("serverHost", req.baseUrl.substring(0, req.baseUrl.length() - 1));
        account.put("widgetPageUrl", req.baseUrl + "widget-preview/" + account.getString("key"));
        return account;
    }

    private static JSONObject timezone(ZoneId zone) {
        String offset = ZonedDateTime.now(zone).getOffset().getId().replace("Z", "+00:00");
        return Store.obj("name", zone.getId(), "text", "(UTC" + offset + ") " + zone.getId().replace('_', ' '));
    }

    private static JSONObject pricing(String name, double monthly, double yearly, Long conversations) {
        return Store.obj("name", name, "currencyCode", "USD", "basePriceMonthly", monthly, "basePriceYearly", yearly,
                "chatbotConversationsMin", null, "discountYearly", monthly == 0 ? 0 : 17, "livechatConversationsMax", conversations,
                "aiConversationsMax", null, "chatbotConversationsMax", null);
    }

    private static JSONObject feature(String title, String free, String basic, String pro) {
        return Store.obj("title", title, "packages", Store.obj(
                "free", Store.obj("enabled", free != null, "text", free, "note", null, "showAddonsInfo", false),
                "basic", Store.obj("enabled", basic != null, "text", basic, "note", null, "showAddonsInfo", false),
                "pro", Store.obj("enabled", pro != null, "text", pro, "note", null, "showAddonsInfo", false)));
    }

    /** Counts of this calendar month, from stored conversations and AI-assist uses. */
    static JSONObject usage(Store store) {
        long monthStart = ZonedDateTime.now(ZoneOffset.UTC).withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC)
                .toInstant().toEpochMilli();
        long served = 0;
        for (JSONObject c : store.list("conversations")) {
            if (Store.millis(c.opt("createdAt")) >= monthStart && c.getJSONArray("agentIds").length() > 0) served++;
        }
        long bots = 0;
        for (JSONObject c : store.list("botConversations")) if (Store.millis(c.opt("createdAt")) >= monthStart) bots++;
        long assists = 0;
        for (JSONObject a : store.list("aiAssists")) if (Store.millis(a.opt("at")) >= monthStart) assists++;
        return Store.obj("bot_conversation", Store.obj("value", bots), "ai_assist", Store.obj("value", assists),
                "served_conversation", Store.obj("value", served));
    }

    /** Metrics over stored conversations: new_conversation (count) and conversation_ratings_percent (good ratings). */
    private JSONArray metrics(Router.Req req) {
        JSONArray items = req.json().optJSONArray("items");
        JSONArray out = new JSONArray();
        if (items == null) return out;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject options = item.optJSONObject("options") == null ? new JSONObject() : item.getJSONObject("options");
            JSONObject range = options.optJSONObject("range") == null ? new JSONObject() : options.getJSONObject("range");
            long from = range.isNull("from") ? 0 : Store.millis(range.opt("from"));
            long to = range.isNull("to") || !range.has("to") ? Long.MAX_VALUE : Store.millis(range.opt("to")) + 86_399_999L;
            List<String> agentIds = new ArrayList<>();
            if (options.optJSONObject("filters") != null) agentIds = Store.strings(options.getJSONObject("filters").optJSONArray("agentIds"));
            long span = to == Long.MAX_VALUE ? 0 : to - from;
            double[] now = measure(item.getString("name"), from, to, agentIds);
            Integer trend = null;
            if (options.optBoolean("withTrend") && span > 0) {
                double[] before = measure(item.getString("name"), from - span, from - 1, agentIds);
                trend = before[0] == 0 ? (now[0] == 0 ? 0 : 100) : (int) Math.round((now[0] - before[0]) * 100 / before[0]);
            }
            out.put(Store.obj("name", item.getString("name"), "value", now[0], "count", (int) now[1], "trend", trend));
        }
        return out;
    }

    /** {value, count} of one metric in a time range. */
    private double[] measure(String name, long from, long to, List<String> agentIds) {
        int count = 0;
        int good = 0;
        int rated = 0;
        for (JSONObject c : store.list("conversations")) {
            long at = Store.millis(c.opt("createdAt"));
            if (at < from || at > to) continue;
            if (!agentIds.isEmpty()) {
                boolean any = false;
                for (String id : Store.strings(c.getJSONArray("agentIds"))) any |= agentIds.contains(id);
                if (!any) continue;
            }
            count++;
            JSONObject rating = c.optJSONObject("rating");
            if (rating != null) {
                rated++;
                if (rating.optInt("value") > 0) good++;
            }
        }
        if ("conversation_ratings_percent".equals(name)) return new double[]{rated == 0 ? 0 : good * 100.0 / rated, rated};
        return new double[]{count, count};
    }
}
