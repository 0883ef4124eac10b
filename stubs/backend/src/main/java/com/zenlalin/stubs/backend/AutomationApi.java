// Stand-in for the app servers' automation services: rule-based chatbots and auto-messages (with templates and
// statistics), the AI chatbot with its knowledge sources, the AI reply assistant and add-ons.
package com.zenlalin.stubs.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class AutomationApi {

    private static final String STATS = "rest/analytics-api/v1/";

    private final Backend backend;
    private final Store store;

    AutomationApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        seedTemplates();
        // One installed add-on with a chatbot action, whose form asks for one required field.
        store.put("addons", Store.obj("id", "orders:status", "name", "orders", "title", "Order status", "type", "app",
                "sections", Store.arr("chatbot_action"), "fields", Store.arr(Store.obj("name", "orderField", "label", "Order number field"))));
    }

    /**
     * An add-on section drawn as a form of its fields with a save button; with an action (a submit), the form's values
     * are checked: a required field left empty is an error, else the form succeeds.
     */
    private JSONObject render(JSONObject addon, JSONObject body) {
        JSONObject context = body.optJSONObject("context");
        JSONObject values = context == null ? null : context.optJSONObject("data");
        JSONObject action = body.optJSONObject("action");
        JSONArray inputs = new JSONArray();
        JSONArray errors = new JSONArray();
        for (Object f : Store.toList(addon.optJSONArray("fields"))) {
            JSONObject field = (JSONObject) f;
            String name = field.getString("name");
            String value = values == null ? "" : values.optString(name, "");
            String error = action != null && value.trim().isEmpty() ? field.getString("label") + " is required." : null;
            if (error != null) errors.put(Store.obj("message", error));
            inputs.put(Store.obj("type", "textarea", "label", field.get("label"), "name", name, "maxLength", 100, "value", value,
                    "error", error, "required", true));
        }
        JSONArray buttons = Store.arr(Store.obj("type", "button", "style", "primary", "text", "Save",
                "action", Store.obj("type", "submit", "name", "save", "url", null)));
        JSONArray events = action != null && errors.length() == 0 ? Store.arr(Store.obj("name", "form_success")) : new JSONArray();
        return Store.obj("components", Store.arr(Store.obj("type", "form", "components", inputs, "buttons", buttons)),
                "errors", errors, "events", events);
    }

    void routes(Router r) {
        r.add("GET", "rest/chatbot/bots", req -> {
            List<String> groups = req.queryAll("groupType");
            JSONArray out = new JSONArray();
            for (JSONObject bot : store.list("chatbots")) {
                if (groups.isEmpty() || groups.contains(bot.optString("groupType"))) out.put(bot);
            }
            return out;
        });
        r.add("GET", "rest/chatbot/bots/{id}", req -> store.get("chatbots", req.param("id")));
        r.add("POST", "rest/chatbot/bots", req -> create(req.json()));
        r.add("PATCH", "rest/chatbot/bots/{id}", req -> {
            JSONObject bot = store.get("chatbots", req.param("id"));
            JSONObject body = req.json();
            body.remove("id");
            // The package limits the active (non-basic) chatbots; activating one past the limit is refused.
            if (body.optBoolean("isActive") && !bot.optBoolean("isActive") && !bot.optBoolean("isBasic")
                    && "chatbot".equals(bot.optString("groupType"))) {
                int active = 0;
                for (JSONObject other : store.list("chatbots")) {
                    if ("chatbot".equals(other.optString("groupType")) && other.optBoolean("isActive") && !other.optBoolean("isBasic")) active++;
                }
                Object limit = store.single("package").opt("maxActiveChatbots");
                if (limit instanceof Number && active >= ((Number) limit).intValue()) {
                    return Router.Reply.status(403, Store.obj("code", "bot_limit_exceeded"));
                }
            }
            Store.merge(bot, body);
            return null;
        });
        r.add("PUT", "rest/chatbot/bots/{id}", req -> {
            JSONObject bot = store.get("chatbots", req.param("id"));
            JSONObject body = req.json();
            body.put("id", bot.get("id"));
            body.put("createdAt", bot.get("createdAt"));
            return store.put("chatbots", Store.merge(bot, body));
        });
        r.add("DELETE", "rest/chatbot/bots/{id}", req -> {
            store.remove("chatbots", req.param("id"));
            return null;
        });
        r.add("GET", "rest/chatbot/templates", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject t : store.list("chatbotTemplates")) {
                out.put(Store.obj("id", t.get("id"), "title", t.get("title"), "description", t.get("description"),
                        "type", t.get("type"), "groupType", t.opt("groupType")));
            }
            return out;
        });
        r.add("GET", "rest/chatbot/templates/{id}", req -> store.get("chatbotTemplates", req.param("id")));
        // The chatbot actions are the add-ons installed with a chatbot action section.
        r.add("GET", "rest/chatbot/actions", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject addon : store.list("addons")) {
                if (!Store.strings(addon.optJSONArray("sections")).contains("chatbot_action")) continue;
                String[] ids = addon.getString("id").split(":", 2);
                out.put(Store.obj("type", "app", "title", addon.get("title"), "icon", Store.obj("url", null),
                        "quickReplyText", addon.get("title"),
                        "data", Store.obj("appId", ids[0], "actionId", ids.length > 1 ? ids[1] : "", "options", new JSONObject())));
            }
            return out;
        });

        r.add("GET", STATS + "chatbot/stats", req -> {
            long[] range = range(req.query("range"));
            JSONArray bots = new JSONArray();
            for (JSONObject bot : store.list("chatbots")) {
                if (!"chatbot".equals(bot.optString("groupType"))) continue;
                long[] n = counts(bot.getString("id"), range);
                bots.put(Store.obj("botId", bot.getString("id"), "triggeredUnique", value(n[0], n[3]),
                        "chatbotConversations", value(n[1], n[4])));
            }
            return Store.merge(summary(null, range), Store.obj("bots", bots));
        });
        r.add("GET", STATS + "chatbot/stats/{id}", req -> summary(req.param("id"), range(req.query("range"))));
        r.add("GET", STATS + "chatbot/stats/{id}/interactions", req -> Store.obj("interactions",
                interactions(store.get("chatbots", req.param("id")), range(req.query("range"))), "lastUpdate", Store.now()));
        r.add("GET", STATS + "chatbot/stats/{id}/aggregated", req -> aggregated(req.param("id"), range(req.query("range"))));
        r.add("GET", STATS + "auto-messages/stats", req -> {
            long[] range = range(req.query("range"));
            JSONArray messages = new JSONArray();
            for (JSONObject bot : store.list("chatbots")) {
                if (!"message".equals(bot.optString("groupType"))) continue;
                long[] n = counts(bot.getString("id"), range);
                messages.put(Store.obj("id", bot.getString("id"), "triggeredUnique", value(n[0], n[3]), "reactions", value(n[1], n[4])));
            }
            return Store.obj("messages", messages);
        });
        r.add("GET", STATS + "auto-messages/stats/{id}", req -> {
            long[] n = counts(req.param("id"), range(req.query("range")));
            return Store.obj("summary", Store.obj("triggeredUnique", value(n[0], n[3]), "reactions", value(n[1], n[4])),
                    "lastUpdate", Store.now());
        });
        r.add("GET", STATS + "auto-messages/stats/{id}/aggregated", req -> aggregated(req.param("id"), range(req.query("range"))));
        r.add("GET", STATS + "ai-chatbot/stats", req -> {
            long[] range = range(req.query("range"));
            JSONArray bots = new JSONArray();
            for (JSONObject bot : store.list("chatbots")) {
                if (!"ai".equals(bot.optString("groupType"))) continue;
                long[] n = counts(bot.getString("id"), range);
                bots.put(Store.obj("botId", bot.getString("id"), "triggered", value(n[0], n[3]), "conversations", value(n[1], n[4]),
                        "handover", percent(n[2], n[1]), "resolved", percent(n[1] - n[2], n[1])));
            }
            return Store.obj("bots", bots);
        });

        r.add("POST", "rest/automation/ai-sources/sources/search", req -> Store.arr(store.list("aiSources")));
        r.add("POST", "rest/automation/ai-sources/sources", req -> {
            JSONObject body = req.json();
            if (titleTaken(body.optString("title"), null)) return Router.Reply.status(422, Store.obj("code", "title_not_unique"));
            return store.put("aiSources", Store.obj("id", store.newId(), "title", body.getString("title"),
                    "publishedAt", Store.now(), "parser", body.getJSONObject("parser"), "status", "ready"));
        });
        r.add("PATCH", "rest/automation/ai-sources/sources/{id}", req -> {
            JSONObject source = store.get("aiSources", req.param("id"));
            JSONObject body = req.json();
            if (titleTaken(body.optString("title"), source.getString("id"))) {
                return Router.Reply.status(422, Store.obj("code", "title_not_unique"));
            }
            if (body.has("title")) source.put("title", body.get("title"));
            if (body.optJSONObject("parser") != null) source.put("parser", body.getJSONObject("parser"));
            source.put("publishedAt", Store.now());
            return source;
        });
        r.add("DELETE", "rest/automation/ai-sources/sources/{id}", req -> {
            store.remove("aiSources", req.param("id"));
            return null;
        });
        r.add("POST", "rest/automation/ai-sources/sources/{id}/refresh", req -> {
            store.get("aiSources", req.param("id")).put("publishedAt", Store.now());
            return null;
        });

        r.add("GET", "rest/ai-assist/actions", req -> Store.arr(
                Store.obj("title", "Fix spelling and grammar", "action", "fix_grammar"),
                Store.obj("title", "Make it shorter", "action", "shorten"),
                Store.obj("title", "Make it friendlier", "action", "friendly"),
                Store.obj("title", "Make it more formal", "action", "formal")));
        r.add("POST", "rest/ai-assist/transform", req -> {
            JSONObject body = req.json();
            String text = body.optString("content", body.optString("text", ""));
            String action = body.optString("action", body.optString("option", ""));
            store.put("aiAssists", Store.obj("id", store.newId(), "action", action, "chatId", body.opt("chatId"),
                    "agentId", backend.auth.agentId(req), "at", Store.now()));
            return Store.obj("content", transform(text, action));
        });

        r.add("GET", "rest/addons/v2/list", req -> Store.arr(store.list("addons")));
        r.add("POST", "rest/addons/{id}/render/{section}", req -> render(store.get("addons", req.param("id")), req.json()));
    }

    /** Whether another knowledge source (than exceptId) has this title. */
    private boolean titleTaken(String title, String exceptId) {
        for (JSONObject source : store.list("aiSources")) {
            if (source.getString("title").equals(title) && !source.getString("id").equals(exceptId)) return true;
        }
        return false;
    }

    /** Creates a bot from a template id (templateId / id of a template) or from the posted definition. */
    private JSONObject create(JSONObject body) {
        String templateId = body.optString("templateId", body.optString("id", null));
        JSONObject template = templateId == null ? null : store.find("chatbotTemplates", templateId);
        JSONObject bot = template == null ? Store.copy(body) : Store.merge(Store.copy(template), body);
        bot.remove("templateId");
        bot.put("id", store.newId());
        bot.put("createdAt", Store.now());
        bot.put("templateType", template == null ? bot.opt("templateType") : template.get("type"));
        // A bot's own type is "faq"; the template's type stays in templateType.
        if (template != null) bot.put("type", "faq");
        for (String flag : new String[]{"isActive", "isBasic", "disableInput", "isAllowedWhenStatusIsOffline",
                "isAllowedWhenChatIsServed", "isAllowedWhenChatIsTriggered"}) {
            if (!bot.has(flag) || bot.isNull(flag)) bot.put(flag, false);
        }
        if (!bot.has("title")) bot.put("title", "Chatbot");
        if (!bot.has("description")) bot.put("description", "");
        if (!bot.has("type")) bot.put("type", "faq");
        if (!bot.has("groupType")) bot.put("groupType", "chatbot");
        JSONObject trigger = bot.optJSONObject("trigger") == null
                ? Store.obj("type", "page_load", "allowFireAfter", null, "options", null) : Store.copy(bot.getJSONObject("trigger"));
        trigger.put("id", store.newId());
        if (trigger.optJSONArray("conditions") == null) trigger.put("conditions", new JSONArray());
        bot.put("trigger", trigger);
        if ("ai".equals(bot.optString("groupType")) && bot.optJSONObject("workflow") == null) {
            bot.put("workflow", Store.obj("behavior", Store.obj("tone", "friendly", "talkativeness", "average",
                    "confidence", "moderate", "emoji", "sparingly"), "sources", new JSONArray()));
        }
        return store.put("chatbots", bot);
    }

    private void seedTemplates() {
        // {type, title, description, groupType}; each template greets and, as a chatbot, offers one reply.
        String[][] templates = {
                {"chatbot", "Start from scratch", "An empty chatbot.", "chatbot"},
                {"chatbot_automatic_message", "Start from scratch", "An empty auto message.", "message"},
                {"chatbot_lead_collection", "Collect contacts", "Asks visitors for their contact details.", "chatbot"},
                {"chatbot_visit1", "Welcome visitors", "Greets visitors on their first visit.", "message"},
                {"ai_custom", "AI chatbot", "Answers questions from your knowledge sources.", "ai"}};
        for (String[] t : templates) {
            JSONArray replies = "chatbot".equals(t[3])
                    ? Store.arr(Store.obj("type", "reply", "text", "Talk to us", "nextInteractionId", "answer")) : new JSONArray();
            JSONArray interactions = Store.arr(Store.obj("id", "start", "actions",
                    Store.arr(Store.obj("type", "message", "data", Store.obj("text", t[2], "replies", replies)))));
            if (replies.length() > 0) {
                interactions.put(Store.obj("id", "answer", "actions",
                        Store.arr(Store.obj("type", "message", "data", Store.obj("text", "Leave us a message.", "replies", new JSONArray())))));
            }
            store.put("chatbotTemplates", Store.obj("id", "template-" + t[0], "description", t[2], "type", t[0], "groupType", t[3],
                    "title", t[1], "isAllowedWhenStatusIsOffline", true, "isAllowedWhenChatIsServed", false,
                    "isAllowedWhenChatIsTriggered", false,
                    "trigger", Store.obj("id", "trigger-" + t[0], "type", "page_load", "allowFireAfter", null, "options", Store.obj("delay", 0),
                            "conditions", new JSONArray()),
                    "isActive", false, "isBasic", false, "disableInput", false, "interactions", interactions));
        }
    }

    /**
     * Per-interaction counts of a bot's conversations in the range: the first interaction counts every conversation,
     * another one the conversations where the visitor wrote the reply leading to it; started = those an agent took.
     */
    private JSONArray interactions(JSONObject bot, long[] range) {
        JSONArray all = bot.optJSONArray("interactions");
        JSONArray out = new JSONArray();
        if (all == null || all.length() == 0) return out;
        java.util.Map<String, String> replyTo = new java.util.HashMap<>();
        for (int i = 0; i < all.length(); i++) {
            for (Object a : Store.toList(all.getJSONObject(i).optJSONArray("actions"))) {
                JSONObject data = ((JSONObject) a).optJSONObject("data");
                JSONArray replies = data == null ? null : data.optJSONArray("replies");
                for (Object r : Store.toList(replies)) {
                    replyTo.put(((JSONObject) r).optString("nextInteractionId"), ((JSONObject) r).optString("text"));
                }
            }
        }
        long[] total = counts(bot.getString("id"), range);
        for (int i = 0; i < all.length(); i++) {
            String id = all.getJSONObject(i).getString("id");
            String reply = replyTo.get(id);
            long clicked = 0;
            long started = 0;
            for (JSONObject c : store.list("botConversations")) {
                if (!Store.strings(c.optJSONArray("botIds")).contains(bot.getString("id"))) continue;
                long at = Store.millis(c.opt("createdAt"));
                if (at < range[0] || at > range[1]) continue;
                boolean reached = i == 0 && reply == null;
                for (JSONObject m : store.messagesOf(c.getString("id"))) {
                    JSONObject content = m.optJSONObject("content");
                    if (reply != null && "contact".equals(m.optString("subType")) && content != null
                            && reply.equals(content.optString("text"))) reached = true;
                }
                if (!reached) continue;
                clicked++;
                if (c.getJSONArray("agentIds").length() > 0) started++;
            }
            out.put(Store.obj("id", id, "clicked", Store.obj("count", clicked, "percents", total[0] == 0 ? 0 : Math.round(clicked * 100.0 / total[0])),
                    "startedConversations", Store.obj("count", started, "percents", clicked == 0 ? 0 : Math.round(started * 100.0 / clicked))));
        }
        return out;
    }

    /** [from, to] epoch millis of a range such as "7d", "last7days", "lastYear", "2026-01-01,2026-01-31" or "from/to". */
    static long[] range(String range) {
        long now = System.currentTimeMillis();
        if (range != null && range.matches("\\d+d")) {
            return new long[]{now - Long.parseLong(range.substring(0, range.length() - 1)) * 86_400_000L, now};
        }
        // The app's rolling intervals: last7days, last30days, lastYear.
        if (range != null && range.matches("last\\d+days")) {
            return new long[]{now - Long.parseLong(range.replaceAll("\\D", "")) * 86_400_000L, now};
        }
        if ("lastYear".equals(range)) return new long[]{now - 365 * 86_400_000L, now};
        if (range != null && range.matches(".+[,/].+")) {
            String[] parts = range.split("[,/]");
            return new long[]{Store.millis(parts[0]), Store.millis(parts[1]) + 86_399_999L};
        }
        return new long[]{now - 30 * 86_400_000L, now};
    }

    /** {triggered, conversations, handed over, previous triggered, previous conversations} of one bot (or all with null). */
    private long[] counts(String botId, long[] range) {
        long span = range[1] - range[0];
        long[] n = new long[5];
        for (JSONObject c : store.list("botConversations")) {
            if (botId != null && !Store.strings(c.optJSONArray("botIds")).contains(botId)) continue;
            long at = Store.millis(c.opt("createdAt"));
            if (at >= range[0] && at <= range[1]) {
                n[0]++;
                if (store.messagesOf(c.getString("id")).size() > 1) n[1]++;
                if (c.getJSONArray("agentIds").length() > 0) n[2]++;
            } else if (at >= range[0] - span && at < range[0]) {
                n[3]++;
                if (store.messagesOf(c.getString("id")).size() > 1) n[4]++;
            }
        }
        return n;
    }

    private JSONObject summary(String botId, long[] range) {
        long[] n = counts(botId, range);
        return Store.obj("summary", Store.obj("triggeredUnique", value(n[0], n[3]), "reactions", value(n[1], n[4]),
                "resolvedByChatbot", percent(n[1] - n[2], n[1]), "escalatedToHuman", percent(n[2], n[1])),
                "lastUpdate", Store.now());
    }

    private JSONObject aggregated(String botId, long[] range) {
        JSONArray triggered = new JSONArray();
        JSONArray reactions = new JSONArray();
        JSONArray escalated = new JSONArray();
        LocalDate day = LocalDate.ofEpochDay(range[0] / 86_400_000L);
        LocalDate last = LocalDate.ofEpochDay(range[1] / 86_400_000L);
        for (; !day.isAfter(last); day = day.plusDays(1)) {
            long start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            long[] n = counts(botId, new long[]{start, start + 86_399_999L});
            triggered.put(Store.obj("count", n[0], "date", day.toString()));
            reactions.put(Store.obj("count", n[1], "date", day.toString()));
            escalated.put(Store.obj("count", n[2], "date", day.toString()));
        }
        return Store.obj("triggered", triggered, "reactions", reactions, "escalatedToHuman", escalated);
    }

    static JSONObject value(long now, long before) {
        return Store.obj("value", now, "trendPercentage", before == 0 ? null : (int) Math.round((now - before) * 100.0 / before));
    }

    static JSONObject percent(long part, long sum) {
        return Store.obj("percentage", sum == 0 ? 0 : (int) Math.round(part * 100.0 / sum), "value", part, "sum", sum,
                "trendPercentage", null);
    }

    /** Plain rule-based rewrites standing in for the AI model. */
    static String transform(String text, String action) {
        String t = text.trim().replaceAll("\\s+", " ");
        switch (action) {
            case "shorten": {
                int end = t.indexOf(". ");
                return end > 0 ? t.substring(0, end + 1) : t;
            }
            case "friendly":
                return "Hi! " + sentence(t) + " Have a great day!";
            case "formal":
                return "Dear customer, " + sentence(t.substring(0, Math.min(1, t.length())).toLowerCase() + t.substring(Math.min(1, t.length())))
                        + " Kind regards.";
            default:
                return sentence(t);
        }
    }

    private static String sentence(String t) {
        if (t.isEmpty()) return t;
        String s = Character.toUpperCase(t.charAt(0)) + t.substring(1).replaceAll(" i ", " I ");
        return s.matches(".*[.!?]$") ? s : s + ".";
    }
}
