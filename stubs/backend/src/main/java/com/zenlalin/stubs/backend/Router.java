// Stand-in for the app servers' HTTP routing: matches "VERB path/{param}" routes to small handlers.
package com.zenlalin.stubs.backend;

import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Router {

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One received request: verb, path (no leading slash), params, query, body and the base URL it came to. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query;
        final String body;
        final String contentType;
        final String authorization;
        final String baseUrl;

        Req(String method, String path, Map<String, List<String>> query, String body, String contentType,
            String authorization, String baseUrl) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.authorization = authorization;
            this.baseUrl = baseUrl;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        JSONObject json() {
            String text = body == null ? "" : body.trim();
            if (text.startsWith("{")) return new JSONObject(text);
            return new JSONObject();
        }

        JSONArray jsonArray() {
            String text = body == null ? "" : body.trim();
            return text.startsWith("[") ? new JSONArray(text) : new JSONArray();
        }

        /** Form fields (application/x-www-form-urlencoded) or, failing that, JSON fields. */
        Map<String, String> form() {
            Map<String, String> fields = new HashMap<>();
            String text = body == null ? "" : body.trim();
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                java.util.Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    fields.put(key, json.optString(key));
                }
                return fields;
            }
            for (Map.Entry<String, List<String>> e : parseQuery(text).entrySet()) {
                fields.put(e.getKey(), e.getValue().get(0));
            }
            return fields;
        }

        String bearer() {
            if (authorization == null) return null;
            String value = authorization.trim();
            return value.regionMatches(true, 0, "Bearer", 0, 6) ? value.substring(6).trim() : value;
        }
    }

    /** A reply other than 200 + JSON. */
    static final class Reply {
        final int status;
        final Object body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply status(int status, Object body) {
            return new Reply(status, body, "application/json");
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "", "text/plain");
            reply.headers.put("Location", location);
            return reply;
        }

        static Reply text(String text, String contentType) {
            return new Reply(200, text, contentType);
        }
    }

    static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Finds the route for the request, fills its path params and returns its handler, or null. */
    Handler match(Req req) {
        String[] parts = req.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), parts[i]);
                } else if (!p.equals(parts[i])) {
                    ok = false;
                }
            }
            if (ok) {
                req.params.putAll(params);
                return route.handler;
            }
        }
        return null;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
