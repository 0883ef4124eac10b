// Stand-in for the app servers' contact service: contacts (search, edit, ban, tags) and custom contact properties.
package com.zenlalin.stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class ContactApi {

    private final Backend backend;
    private final Store store;

    ContactApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void routes(Router r) {
        r.add("GET", "rest/v2/contacts/{id}", req -> store.get("contacts", req.param("id")));
        r.add("POST", "rest/v2/contacts/search", this::search);
        r.add("PATCH", "rest/v2/contacts/{id}", req -> {
            JSONObject contact = store.get("contacts", req.param("id"));
            JSONObject body = req.json();
            JSONObject changes = new JSONObject();
            for (String field : new String[]{"name", "email", "note", "phone"}) {
                if (body.has(field)) {
                    contact.put(field, body.get(field));
                    changes.put(field, body.get(field));
                }
            }
            if (body.has("name")) contact.put("avatar", Store.avatarInfo(body.optString("name")));
            if (body.optJSONObject("properties") != null) {
                JSONObject props = contact.getJSONObject("properties");
                Store.merge(props, body.getJSONObject("properties"));
                Iterator<String> keys = body.getJSONObject("properties").keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (props.isNull(key)) props.remove(key);
                }
                changes.put("properties", props);
            }
            contact.put("updatedAt", Store.now());
            for (JSONObject visitor : store.list("visitors")) {
                if (contact.getString("id").equals(visitor.optString("contactId"))) {
                    if (changes.has("name")) visitor.put("name", changes.get("name"));
                    if (changes.has("email")) visitor.put("email", changes.get("email"));
                }
            }
            backend.sockets.emitToAgents("contact.updated", Store.obj("id", contact.getString("id"), "changes", changes));
            return Conversations.ok();
        });
        r.add("PATCH", "rest/v2/contacts/{id}/ban", req -> ban(req.param("id"), Store.now()));
        r.add("PATCH", "rest/v2/contacts/{id}/unban", req -> ban(req.param("id"), null));
        r.add("POST", "rest/v2/contacts/{id}/tags", req -> {
            JSONObject contact = store.get("contacts", req.param("id"));
            JSONObject tag = tagByKey(req.json().getString("tagId"));
            JSONArray tags = contact.getJSONArray("tags");
            if (!Store.strings(tags).contains(tag.getString("key"))) tags.put(tag.getString("key"));
            backend.sockets.emitToAgents("contact.tag.added", Store.obj("id", contact.getString("id"), "tag", tag));
            return null;
        });
        r.add("DELETE", "rest/v2/contacts/{contactId}/tags/{tagId}", req -> {
            JSONObject contact = store.get("contacts", req.param("contactId"));
            JSONObject tag = tagByKey(req.param("tagId"));
            JSONArray tags = contact.getJSONArray("tags");
            for (int i = tags.length() - 1; i >= 0; i--) if (tags.getString(i).equals(tag.getString("key"))) tags.remove(i);
            backend.sockets.emitToAgents("contact.tag.removed", Store.obj("id", contact.getString("id"), "tag", tag));
            return null;
        });

        r.add("GET", "rest/properties", req -> Store.arr(store.list("properties")));
        r.add("POST", "rest/properties", req -> {
            JSONObject body = req.json();
            for (JSONObject p : store.list("properties")) {
                if (p.getString("key").equals(body.getString("key"))) {
                    return Router.Reply.status(409, Store.obj("message", "Key already used", "code", "duplicate_key"));
                }
            }
            return store.put("properties", Store.obj("id", store.newId(), "key", body.getString("key"), "name", body.getString("name"),
                    "type", body.optString("type", "string"), "archived", false, "createdAt", Store.now()));
        });
        r.add("PATCH", "rest/properties/{id}", req -> {
            JSONObject property = store.get("properties", req.param("id"));
            JSONObject body = req.json();
            body.remove("id");
            body.remove("key");
            return Store.merge(property, body);
        });
        r.add("DELETE", "rest/properties/{id}", req -> {
            JSONObject property = store.remove("properties", req.param("id"));
            for (JSONObject contact : store.list("contacts")) contact.getJSONObject("properties").remove(property.getString("key"));
            return null;
        });
    }

    private JSONObject ban(String id, String at) {
        JSONObject contact = store.get("contacts", id);
        contact.put("bannedAt", at == null ? JSONObject.NULL : at);
        for (JSONObject visitor : store.list("visitors")) {
            if (id.equals(visitor.optString("contactId"))) visitor.put("bannedAt", at == null ? JSONObject.NULL : at);
        }
        backend.sockets.emitToAgents("contact.updated", Store.obj("id", id, "changes", Store.obj("bannedAt", at)));
        return Store.obj("bannedAt", at);
    }

    /** Tags are named by key in contacts and conversations; an id is accepted too. */
    private JSONObject tagByKey(String keyOrId) {
        for (JSONObject tag : store.list("tags")) {
            if (tag.getString("key").equals(keyOrId) || tag.get("id").toString().equals(keyOrId)) return tag;
        }
        throw new Router.NotFound("tag " + keyOrId);
    }

    private JSONObject search(Router.Req req) {
        JSONObject body = req.json();
        int size = body.optInt("size", 20);
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject contact : store.list("contacts")) {
            if (matches(contact, body.optJSONArray("query"))) hits.add(contact);
        }
        String sortField = "updatedAt";
        boolean asc = false;
        JSONArray sort = body.optJSONArray("sort");
        if (sort != null && sort.length() > 0) {
            sortField = sort.getJSONObject(0).optString("field", sortField);
            asc = "asc".equalsIgnoreCase(sort.getJSONObject(0).optString("order"));
        }
        final String by = sortField;
        Comparator<JSONObject> order = "name".equals(by) || "email".equals(by)
                ? Comparator.comparing((JSONObject c) -> c.optString(by).toLowerCase())
                : Comparator.comparingLong((JSONObject c) -> Store.millis(c.opt(by)));
        order = order.thenComparingLong(c -> Long.parseLong(c.getString("id")));
        hits.sort(asc ? order : order.reversed());
        JSONArray after = body.optJSONArray("after");
        int from = 0;
        if (after != null && after.length() > 0) {
            String lastId = after.getString(after.length() - 1);
            while (from < hits.size() && !hits.get(from).getString("id").equals(lastId)) from++;
            from = from < hits.size() ? from + 1 : hits.size();
        }
        int to = Math.min(from + size, hits.size());
        List<JSONObject> page = hits.subList(from, to);
        return Store.obj("items", Store.arr(page), "after", to < hits.size() ? Store.arr(page.get(page.size() - 1).getString("id")) : null);
    }

    /** Query groups are ANDed; values inside a group follow the group's op (or/and) with contains/match/eq. */
    private static boolean matches(JSONObject contact, JSONArray query) {
        if (query == null) return true;
        for (int i = 0; i < query.length(); i++) {
            JSONObject group = query.getJSONObject(i);
            JSONArray values = group.optJSONArray("value");
            if (values == null || values.length() == 0) continue;
            boolean and = "and".equalsIgnoreCase(group.optString("op"));
            boolean result = and;
            for (int j = 0; j < values.length(); j++) {
                JSONObject v = values.getJSONObject(j);
                Object own = contact.opt(v.optString("name"));
                if (own == null && contact.optJSONObject("properties") != null) own = contact.getJSONObject("properties").opt(v.optString("name"));
                String have = own == null || own == JSONObject.NULL ? "" : own.toString().toLowerCase();
                String want = v.optString("value").toLowerCase();
                boolean hit = "eq".equals(v.optString("op")) ? have.equals(want) : have.contains(want);
                result = and ? result && hit : result || hit;
            }
            if (!result) return false;
        }
        return true;
    }
}
