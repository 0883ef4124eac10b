// Stand-in for the app servers' settings services: tags, canned replies (shortcuts), chat-box widget settings and
// texts, notification settings, and channels (widget, Facebook pages); also Facebook's Graph API (graph/), which
// answers the signed-in Facebook user ("facebookUsers": id, name, accessToken, pages) and the pages it manages.
package com.zenlalin.stubs.backend;

import java.text.Normalizer;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

final class SettingsApi {

    private static final String[] TEXT_KEYS = {"chatInput.placeholder", "topBar.online.hello", "statusBar.onlineText",
            "topBar.offline.hello", "statusBar.offlineText", "button.greeting", "authForm.greeting", "authForm.yourName",
            "authForm.yourEmail", "authForm.yourPhone", "authForm.group"};
    private static final String[] TEXT_DEFAULTS = {"Write a message...", "Hi there!", "We reply immediately",
            "Leave us a message", "We will reply as soon as we can", "Need help?",
            "Leave us your e-mail and we will get back to you", "Your name", "Your e-mail", "Your phone", "Department"};

    private final Backend backend;
    private final Store store;

    SettingsApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void routes(Router r) {
        r.add("GET", "rest/tags/v1/tags", req -> Store.arr(store.list("tags")));
        r.add("POST", "rest/tags/v1/tags", req -> {
            JSONObject body = req.json();
            String name = body.getString("name");
            for (JSONObject tag : store.list("tags")) {
                if (tag.getString("name").equalsIgnoreCase(name)) return Router.Reply.status(409, Store.obj("message", "Tag already exists"));
            }
            String key = slug(name);
            for (int n = 2; keyUsed(key, null); n++) key = slug(name) + "-" + n;
            return store.put("tags", Store.obj("id", Long.parseLong(store.newId()), "color", body.optString("color", "#9CA3AF"),
                    "description", body.optString("description", ""), "key", key, "name", name));
        });
        r.add("PATCH", "rest/tags/v1/tags/{id}", req -> {
            JSONObject tag = store.get("tags", req.param("id"));
            JSONObject body = req.json();
            for (String field : new String[]{"color", "name", "description"}) if (body.has(field)) tag.put(field, body.get(field));
            return tag;
        });
        r.add("DELETE", "rest/tags/v1/tags/{id}", req -> {
            JSONObject tag = store.remove("tags", req.param("id"));
            String key = tag.getString("key");
            for (String collection : new String[]{"conversations", "contacts"}) {
                for (JSONObject item : store.list(collection)) {
                    JSONArray tags = item.optJSONArray("tags");
                    if (tags == null) continue;
                    for (int i = tags.length() - 1; i >= 0; i--) if (key.equals(tags.getString(i))) tags.remove(i);
                }
            }
            return null;
        });

        r.add("GET", "rest/shortcuts", req -> Store.arr(store.list("shortcuts")));
        r.add("POST", "rest/shortcuts", req -> {
            JSONObject body = req.json();
            if (shortcutNamed(body.getString("name"), null)) return shortcutNameTaken();
            return store.put("shortcuts", Store.obj("id", Long.parseLong(store.newId()), "name", body.getString("name"),
                    "text", body.getString("text"), "type", body.optString("type", "personal"),
                    "active", body.optBoolean("active", true), "usedCount", 0));
        });
        r.add("PATCH", "rest/shortcuts/{id}", req -> {
            JSONObject shortcut = store.get("shortcuts", req.param("id"));
            JSONObject body = req.json();
            if (body.has("name") && shortcutNamed(body.getString("name"), req.param("id"))) return shortcutNameTaken();
            for (String field : new String[]{"name", "text", "type", "active"}) if (body.has(field)) shortcut.put(field, body.get(field));
            return shortcut;
        });
        r.add("DELETE", "rest/shortcuts/{id}", req -> {
            store.remove("shortcuts", req.param("id"));
            return null;
        });
        r.add("POST", "rest/shortcuts/{id}/used", req -> {
            JSONObject shortcut = store.get("shortcuts", req.param("id"));
            shortcut.put("usedCount", shortcut.optInt("usedCount") + 1);
            return null;
        });

        r.add("GET", "rest/v2/widget", req -> store.single("widget"));
        r.add("PATCH", "rest/v2/widget", req -> {
            JSONObject body = req.json();
            JSONObject widget = store.single("widget");
            JSONObject translates = body.optJSONObject("translates");
            if (translates != null) {
                body.remove("translates");
                Iterator<String> langs = translates.keys();
                while (langs.hasNext()) {
                    String lang = langs.next();
                    JSONObject set = translates.getJSONObject(lang);
                    JSONObject custom = store.single("translates/" + lang);
                    Iterator<String> keys = set.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (set.isNull(key)) custom.remove(key);
                        else custom.put(key, set.get(key));
                    }
                }
            }
            return Store.merge(widget, body);
        });
        r.add("GET", "rest/v2/widget/languages", req -> {
            JSONArray out = new JSONArray();
            String[] langs = {"en", "cs", "de", "es", "fr", "it", "pl", "pt", "sk", "nl"};
            for (int i = 0; i < langs.length; i++) out.put(Store.obj("name", langs[i], "priority", i == 0 ? 1 : 2));
            return out;
        });
        r.add("GET", "rest/widget/translates/lang/{lang}/defaults", req -> defaults());
        r.add("GET", "rest/widget/translates/lang/{lang}/custom", req -> {
            JSONObject out = defaults();
            return Store.merge(out, store.single("translates/" + req.param("lang")));
        });
        r.add("PUT", "rest/widget/translates/lang/{lang}/custom", req -> {
            JSONObject custom = store.single("translates/" + req.param("lang"));
            Iterator<String> old = Store.copy(custom).keys();
            while (old.hasNext()) custom.remove(old.next());
            JSONObject body = req.json();
            Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!body.isNull(key)) custom.put(key, body.get(key));
            }
            return null;
        });

        r.add("GET", "rest/notifications/config", req -> store.single("notifications"));
        r.add("PATCH", "rest/notifications/config", req -> {
            deepMerge(store.single("notifications"), req.json());
            return store.single("notifications");
        });
        r.add("POST", "rest/notifications/mobile/test", req -> {
            JSONObject data = req.json().optJSONObject("data");
            store.put("notificationTests", Store.obj("id", data == null ? store.newId() : data.optString("testNotificationId", store.newId()),
                    "agentId", backend.auth.agentId(req), "requestedAt", Store.now()));
            return null;
        });

        r.add("GET", "rest/channels/list", req -> {
            JSONArray out = new JSONArray();
            out.put(Store.obj("id", null, "type", "zenlalin", "deletedAt", null));
            for (JSONObject c : store.list("channels")) if (c.isNull("deletedAt")) out.put(c);
            return out;
        });
        r.add("GET", "rest/channels/{type}/{id}", req -> {
            JSONObject channel = store.get("channels", req.param("id"));
            if (!channel.getString("type").equals(req.param("type"))) throw new Router.NotFound("channel " + req.param("id"));
            return channel;
        });
        r.add("POST", "rest/channels/facebook", req -> {
            JSONArray created = new JSONArray();
            JSONArray pages = req.json().optJSONArray("pages");
            for (int i = 0; pages != null && i < pages.length(); i++) {
                JSONObject page = pages.getJSONObject(i);
                created.put(store.put("channels", Store.obj("id", store.newId(), "type", "facebook_messenger", "deletedAt", null,
                        "facebook", Store.obj("pageId", page.optString("id"), "pageName", page.optString("name"), "status", "active"))));
            }
            return created;
        });
        // This stub ignores the fields query parameter and the version segment and always answers
        // with id, name and an accounts object holding the stored pages, unlike the Graph API,
        // whose /me gives only id and name unless fields asks for more, such as accounts.
        r.add("GET", "graph/{version}/me", req -> {
            for (JSONObject user : store.list("facebookUsers")) {
                if (!user.getString("accessToken").equals(req.query("access_token"))) continue;
                return Store.obj("id", user.getString("id"), "name", user.optString("name"),
                        "accounts", Store.obj("data", user.optJSONArray("pages") == null ? new JSONArray() : user.getJSONArray("pages")));
            }
            return Router.Reply.status(400, Store.obj("error", Store.obj("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        });
        r.add("DELETE", "rest/channels/{type}/{id}", req -> {
            store.get("channels", req.param("id")).put("deletedAt", Store.now());
            return null;
        });
    }

    private static JSONObject defaults() {
        JSONObject out = new JSONObject();
        for (int i = 0; i < TEXT_KEYS.length; i++) out.put(TEXT_KEYS[i], TEXT_DEFAULTS[i]);
        return out;
    }

    /** Merges nested objects field by field; JSON nulls in the patch leave the stored value. */
    private static void deepMerge(JSONObject target, JSONObject patch) {
        Iterator<String> keys = patch.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = patch.get(key);
            if (value == JSONObject.NULL) continue;
            if (value instanceof JSONObject && target.optJSONObject(key) != null) deepMerge(target.getJSONObject(key), (JSONObject) value);
            else target.put(key, value);
        }
    }

    /** Canned reply names are unique in the account (the app shows a 400 as "already exists"). */
    private boolean shortcutNamed(String name, String exceptId) {
        for (JSONObject s : store.list("shortcuts")) if (name.equals(s.getString("name")) && !s.get("id").toString().equals(exceptId)) return true;
        return false;
    }

    private static Router.Reply shortcutNameTaken() {
        return Router.Reply.status(400, Store.obj("error", "shortcut_name_exists"));
    }

    private boolean keyUsed(String key, String exceptId) {
        for (JSONObject tag : store.list("tags")) if (key.equals(tag.getString("key")) && !tag.get("id").toString().equals(exceptId)) return true;
        return false;
    }

    static String slug(String name) {
        String plain = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        String slug = plain.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return slug.isEmpty() ? "tag" : slug;
    }
}
