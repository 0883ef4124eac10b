// Stand-in for the app servers' reporting and telemetry services: weekly reports, conversation statistics, product
// news, analytics and notification-analytics collectors (gelf), feature usage, surveys and bug reports.
package com.zenlalin.stubs.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class InsightsApi {

    private final Backend backend;
    private final Store store;
    /** Product news ids each agent has confirmed. */
    private final java.util.Map<String, Set<String>> newsRead = new java.util.HashMap<>();

    InsightsApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        seed();
    }

    void routes(Router r) {
        r.add("POST", "gelf", req -> collect("analytics", req));
        r.add("POST", "analytics/gelf", req -> collect("analytics", req));
        r.add("POST", "analytics-notification/gelf", req -> collect("notificationAnalytics", req));

        r.add("POST", "rest/feature-usage", req -> {
            String name = req.json().getString("name");
            JSONObject usage = store.find("featureUsage", name);
            if (usage == null) usage = store.put("featureUsage", Store.obj("id", name, "usedCount", 0, "lastUsedAt", null));
            usage.put("usedCount", usage.getInt("usedCount") + 1);
            usage.put("lastUsedAt", Store.now());
            return null;
        });
        r.add("GET", "rest/feature-usage/user", req -> {
            JSONObject out = new JSONObject();
            Set<String> names = new HashSet<>(java.util.Arrays.asList("createPersonalShortcut", "sendEmailMessage"));
            for (String n : req.queryAll("name")) names.addAll(java.util.Arrays.asList(n.split(",")));
            for (String name : names) {
                JSONObject usage = store.find("featureUsage", name);
                out.put(name, Store.obj("lastUsedAt", usage == null ? null : usage.opt("lastUsedAt"),
                        "usedCount", usage == null ? 0 : usage.getInt("usedCount")));
            }
            return out;
        });
        r.add("POST", "rest/survey/answer", req -> {
            store.put("surveyAnswers", Store.merge(Store.obj("id", store.newId(), "agentId", backend.auth.agentId(req),
                    "at", Store.now()), req.json()));
            return null;
        });
        r.add("POST", "rest/bug-report/upload-init", req -> {
            String token = "up" + store.newId();
            store.put("uploads", Store.obj("id", token, "conversationId", null, "agentId", backend.auth.agentId(req), "size", 0,
                    "type", null, "fileName", null, "url", null));
            return Store.obj("url", req.baseUrl + "upload/" + token, "token", token);
        });
        r.add("POST", "rest/bug-report/upload-finish", req -> {
            JSONObject body = req.json();
            JSONObject upload = store.get("uploads", body.optString("token"));
            return Store.obj("id", upload.get("id"), "fileName", upload.opt("fileName"), "url", upload.opt("url"));
        });
        r.add("POST", "rest/bug-report", req -> {
            store.put("bugReports", Store.merge(Store.obj("id", store.newId(), "agentId", backend.auth.agentId(req),
                    "at", Store.now()), req.json()));
            return null;
        });

        r.add("GET", "rest/product-news", req -> {
            Set<String> read = newsRead.getOrDefault(backend.auth.agentId(req), new HashSet<>());
            JSONArray out = new JSONArray();
            for (JSONObject news : Store.reversed(store.list("news"))) {
                out.put(Store.merge(Store.copy(news), Store.obj("isUnread", !read.contains(news.get("id").toString()))));
            }
            return out;
        });
        r.add("GET", "rest/product-news/unread-count", req -> {
            Set<String> read = newsRead.getOrDefault(backend.auth.agentId(req), new HashSet<>());
            int unread = 0;
            for (JSONObject news : store.list("news")) if (!read.contains(news.get("id").toString())) unread++;
            return Store.obj("unreadCount", unread);
        });
        r.add("POST", "rest/product-news/confirm", req -> {
            Set<String> read = newsRead.computeIfAbsent(backend.auth.agentId(req), k -> new HashSet<>());
            for (JSONObject news : store.list("news")) read.add(news.get("id").toString());
            return null;
        });

        r.add("GET", "rest/reports/v1/reports", req -> {
            weeklyReportUpToDate();
            JSONArray out = new JSONArray();
            for (JSONObject report : Store.reversed(store.list("reports"))) {
                out.put(Store.obj("id", report.get("id"), "createdAt", report.get("createdAt"), "range", report.get("range"),
                        "type", report.get("type"), "openedAt", report.opt("openedAt"), "version", report.get("version")));
            }
            return out;
        });
        r.add("GET", "rest/reports/v1/reports/{id}", req -> detail(store.get("reports", req.param("id"))));
        r.add("POST", "rest/reports/v1/reports/{id}/activity", req -> {
            JSONObject report = store.get("reports", req.param("id"));
            if (report.isNull("openedAt")) report.put("openedAt", Store.now());
            return null;
        });
        r.add("POST", "rest/reports/v1/reports/{id}/feedback", req -> {
            JSONObject body = req.json();
            store.get("reports", req.param("id")).put("feedback", Store.obj("rating", body.getInt("rating"), "text", body.opt("text")));
            return null;
        });
        r.add("GET", "rest/analytics-api/v1/conversations/stats", req -> {
            long[] range = AutomationApi.range(req.query("range"));
            long span = range[1] - range[0];
            return Store.obj("summary", Store.obj(
                    "newConversations", AutomationApi.value(count("conversations", range[0], range[1]),
                            count("conversations", range[0] - span, range[0] - 1)),
                    "chatbotConversations", AutomationApi.value(count("botConversations", range[0], range[1]),
                            count("botConversations", range[0] - span, range[0] - 1))),
                    "lastUpdate", Store.now(), "validFrom", null);
        });
    }

    private Object collect(String collection, Router.Req req) {
        JSONObject event = req.json();
        event.put("id", store.newId());
        event.put("receivedAt", Store.now());
        store.put(collection, event);
        return Router.Reply.status(202, "");
    }

    private long count(String collection, long from, long to) {
        long n = 0;
        for (JSONObject c : store.list(collection)) {
            long at = Store.millis(c.opt("createdAt"));
            if (at >= from && at <= to) n++;
        }
        return n;
    }

    /** Keeps a weekly report for the last finished week (Monday to Sunday). */
    private void weeklyReportUpToDate() {
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
        String from = monday.toString();
        for (JSONObject report : store.list("reports")) {
            if (from.equals(report.getJSONObject("range").getString("from"))) return;
        }
        store.put("reports", Store.obj("id", store.newId(), "createdAt", Store.now(),
                "range", Store.obj("from", from, "to", monday.plusDays(6).toString()),
                "rangePrevious", Store.obj("from", monday.minusWeeks(1).toString(), "to", monday.minusDays(1).toString()),
                "type", "account_overview", "openedAt", null, "version", 1, "feedback", null));
    }

    /** Report figures computed from the stored conversations of the report's week and the week before. */
    private JSONObject detail(JSONObject report) {
        JSONObject range = report.getJSONObject("range");
        JSONObject previous = report.getJSONObject("rangePrevious");
        long from = Store.millis(range.getString("from"));
        long to = Store.millis(range.getString("to")) + 86_399_999L;
        long pFrom = Store.millis(previous.getString("from"));
        long pTo = Store.millis(previous.getString("to")) + 86_399_999L;
        JSONObject data = Store.obj("version", report.getInt("version"));
        data.put("new_conversation", ratio(count("conversations", from, to), count("conversations", pFrom, pTo)));
        data.put("chatbot_conversation_ratio", ratio(count("botConversations", from, to), count("botConversations", pFrom, pTo)));
        data.put("inbox_conversation_rating", ratio(rated(from, to), rated(pFrom, pTo)));
        data.put("inbox_first_response_time", ratio(firstResponseSeconds(from, to), firstResponseSeconds(pFrom, pTo)));
        data.put("chatbot_saved_time", ratio(0, 0));
        data.put("chatbot_leadgen", ratio(0, 0));
        data.put("chatbot_resolved_ratio", ratio(0, 0));
        data.put("chatbot_hand_over_ratio", ratio(0, 0));
        JSONObject out = Store.copy(report);
        out.put("data", data);
        return out;
    }

    private static JSONObject ratio(long value, long previous) {
        return Store.obj("value", value, "value_previous", previous,
                "valueRatio", previous == 0 ? 0 : (int) Math.round((value - previous) * 100.0 / previous));
    }

    private long rated(long from, long to) {
        long n = 0;
        for (JSONObject c : store.list("conversations")) {
            long at = Store.millis(c.opt("createdAt"));
            if (at >= from && at <= to && c.optJSONObject("rating") != null) n++;
        }
        return n;
    }

    /** Average seconds from a conversation's first visitor message to the first agent message. */
    private long firstResponseSeconds(long from, long to) {
        long total = 0;
        long n = 0;
        for (JSONObject c : store.list("conversations")) {
            long at = Store.millis(c.opt("createdAt"));
            if (at < from || at > to) continue;
            long asked = 0;
            for (JSONObject m : store.messagesOf(c.getString("id"))) {
                if (asked == 0 && "contact".equals(m.optString("subType"))) asked = Store.millis(m.get("createdAt"));
                if (asked != 0 && "agent".equals(m.optString("subType"))) {
                    total += (Store.millis(m.get("createdAt")) - asked) / 1000;
                    n++;
                    break;
                }
            }
        }
        return n == 0 ? 0 : total / n;
    }

    private void seed() {
        store.put("news", Store.obj("id", 1L, "title", "Canned replies", "content", "<p>Save answers you send often and insert them with one tap.</p>",
                "publishedAt", Store.iso(System.currentTimeMillis() - 20 * 86_400_000L), "androidVersion", null,
                "referencedFeatures", Store.arr("shortcuts")));
        store.put("news", Store.obj("id", 2L, "title", "Conversation tags", "content", "<p>Tag conversations to find them later.</p>",
                "publishedAt", Store.iso(System.currentTimeMillis() - 5 * 86_400_000L), "androidVersion", null,
                "referencedFeatures", Store.arr("tags")));
    }
}
