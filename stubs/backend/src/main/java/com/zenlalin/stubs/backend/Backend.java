// Stand-in for the app's servers: REST API, sign-in (OpenID), analytics collectors and socket.io, on one loopback port.
package com.zenlalin.stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;

import org.eclipse.jetty.http.pathmap.ServletPathSpec;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Start with {@link #start(int)} (0 = a free port); the returned base URL (http://127.0.0.1:PORT/) serves
 * every REST path the app calls under it, the sign-in endpoints under realms/zenlalin/, the analytics collectors
 * at gelf, analytics/gelf and analytics-notification/gelf, and socket.io at path /socket.
 */
public final class Backend {

    final Store store = new Store();
    final Router router = new Router();
    final Auth auth;
    final Sockets sockets;
    final Conversations conversations;

    private Server server;
    private EngineIoServer engineIo;
    private String baseUrl;

    public Backend() {
        auth = new Auth(this);
        sockets = new Sockets(this);
        conversations = new Conversations(this);
        auth.routes(router);
        new AccountApi(this).routes(router);
        conversations.routes(router);
        new ContactApi(this).routes(router);
        new SettingsApi(this).routes(router);
        new AutomationApi(this).routes(router);
        new InsightsApi(this).routes(router);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the base URL, ending with a slash. */
    public synchronized String start(int port) throws Exception {
        if (System.getProperty("org.eclipse.jetty.LEVEL") == null) System.setProperty("org.eclipse.jetty.LEVEL", "WARN");
        engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault()
                .setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL));
        sockets.attach(engineIo);

        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);

        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        context.setContextPath("/");
        final EngineIoServer eio = engineIo;
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                eio.handleRequest(new HttpServletRequestWrapper(request) {
                    @Override
                    public boolean isAsyncSupported() {
                        return false;
                    }
                }, response);
            }
        }), "/socket/*");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                serve(request, response);
            }
        }), "/*");
        server.setHandler(context);
        NativeWebSocketServletContainerInitializer.configure(context, (servletContext, config) ->
                config.addMapping(new ServletPathSpec("/socket/*"), (req, resp) -> new JettyWebSocketHandler(eio)));
        WebSocketUpgradeFilter.configure(context);
        server.start();
        baseUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() throws Exception {
        if (server != null) server.stop();
        if (engineIo != null) engineIo.shutdown();
        server = null;
        engineIo = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---- test hooks (plain Java types and JSON text, so callers need no JSON library of a given version)

    /** A visitor (created under this name if none is connected with it) writes text; returns the conversation id. */
    public String injectVisitorMessage(String visitorName, String text) {
        synchronized (store) {
            JSONObject visitor = conversations.visitorNamed(visitorName);
            return conversations.visitorMessage(visitor.getString("id"), text, null).getString("id");
        }
    }

    /** The visitor of an existing conversation writes text into it; returns the message id. */
    public String injectVisitorMessageInto(String conversationId, String text) {
        synchronized (store) {
            return conversations.visitorMessageInto(conversationId, text).getString("id");
        }
    }

    /** The visitor of an existing conversation sends a file (name, MIME type, content); returns the message id. */
    public String injectVisitorFile(String conversationId, String fileName, String mime, byte[] content) {
        synchronized (store) {
            return conversations.visitorFile(conversationId, fileName, mime, content, baseUrl).getString("id");
        }
    }

    /** The visitor of a conversation rates it (1 good, 0 bad); returns the rating message id. */
    public String injectRating(String conversationId, int value, String comment) {
        synchronized (store) {
            return conversations.rate(conversationId, value, comment).getString("id");
        }
    }

    /** The visitor of a conversation ends it from the chat box. */
    public void injectVisitorClose(String conversationId) {
        synchronized (store) {
            conversations.visitorClose(conversationId);
        }
    }

    /** A visitor talks to chatbot botId (no agent); returns the chatbot conversation id. */
    public String injectBotConversation(String botId, String visitorName, String text, String botReply) {
        synchronized (store) {
            return conversations.botConversation(botId, visitorName, text, botReply).getString("id");
        }
    }

    /** Sends a socket.io event to every connected agent. */
    public void emitToAgents(String event, String jsonData) {
        sockets.emitToAgents(event, new JSONObject(jsonData));
    }

    /** Requests received so far, each as "VERB /path?query body". */
    public List<String> requests() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JSONObject r : store.requests) {
                String q = r.optString("query");
                out.add(r.getString("method") + " /" + r.getString("path") + (q.isEmpty() ? "" : "?" + q)
                        + (r.optString("body").isEmpty() ? "" : " " + r.optString("body")));
            }
            return out;
        }
    }

    /** socket.io events received from the app so far, each as "event json". */
    public List<String> socketEvents() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JSONObject e : store.socketEvents) out.add(e.getString("event") + " " + e.opt("data"));
            return out;
        }
    }

    /** Stored entities of a collection as a JSON array text (agents, conversations, visitors, contacts, tags, ...). */
    public String list(String collection) {
        synchronized (store) {
            return Store.arr(store.list(collection)).toString();
        }
    }

    /** Messages of a conversation as a JSON array text, oldest first. */
    public String messages(String conversationId) {
        synchronized (store) {
            return Store.arr(store.messagesOf(conversationId)).toString();
        }
    }

    /** Number of agent sockets that completed agent.connect. */
    public int connectedAgents() {
        return sockets.agentCount();
    }

    /** Stores an entity given as JSON object text (with its "id") in a collection, as the web app would; returns the id. */
    public String put(String collection, String json) {
        synchronized (store) {
            return store.put(collection, new JSONObject(json)).get("id").toString();
        }
    }

    /** Changes fields of the account's package (a plan changed on the web); returns the whole package as it was. */
    public String updatePackage(String json) {
        synchronized (store) {
            String before = store.single("package").toString();
            Store.merge(store.single("package"), new JSONObject(json));
            return before;
        }
    }

    /** Blocks the account (a subscription left to expire on the web) or unblocks it; connected agents are told. */
    public void blockAccount(boolean blocked) {
        synchronized (store) {
            store.single("account").put("isBlocked", blocked);
            sockets.emitToAgents("account.block_status_changed", Store.obj("isBlocked", blocked));
        }
    }

    /** Signs the owner in without a browser: the token endpoint's JSON answer (access_token, refresh_token, ...). */
    public String signInOwner() {
        synchronized (store) {
            return auth.issue(Store.OWNER_ID).toString();
        }
    }

    /**
     * Does what the browser does with the app's authorize URL (Custom Tab): signs in and returns the redirect
     * (zenlalin://android-auth-done?code=...&state=...) to hand back to the app.
     */
    public String browserSignIn(String authorizeUrl) {
        java.net.URI uri = java.net.URI.create(authorizeUrl);
        synchronized (store) {
            Object reply = auth.authorize(new Router.Req("GET", uri.getPath().substring(1), Router.parseQuery(uri.getRawQuery()),
                    "", null, null, baseUrl));
            Router.Reply r = (Router.Reply) reply;
            if (r.status != 302) throw new IllegalStateException("sign-in refused: " + r.body);
            return r.headers.get("Location");
        }
    }

    // ---- HTTP dispatch

    private void serve(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String path = request.getRequestURI().substring(1);
        String rawQuery = request.getQueryString();
        byte[] bytes = readAll(request.getInputStream());
        String contentType = request.getContentType();
        boolean binary = contentType != null && contentType.startsWith("multipart/");
        String body = binary ? "" : new String(bytes, StandardCharsets.UTF_8);
        String base = request.getScheme() + "://" + request.getHeader("Host") + "/";
        Router.Req req = new Router.Req(request.getMethod(), path, Router.parseQuery(rawQuery), body, contentType,
                request.getHeader("Authorization"), base);
        Object result;
        int status = 200;
        String type = "application/json";
        Map<String, String> headers = null;
        synchronized (store) {
            store.requests.add(Store.obj("method", req.method, "path", path, "query", rawQuery == null ? "" : rawQuery,
                    "body", binary ? "<" + bytes.length + " bytes " + contentType + ">" : body, "at", Store.now()));
            try {
                Router.Handler handler = router.match(req);
                if (handler == null) {
                    result = Store.obj("message", "No route " + req.method + " /" + path, "type", "not_found");
                    status = 404;
                } else if (!auth.allowed(req)) {
                    result = Store.obj("message", "Invalid or expired token", "type", "auth_failure");
                    status = 401;
                } else {
                    if (binary) uploads.set(new Upload(bytes, contentType));
                    result = handler.handle(req);
                }
            } catch (Router.NotFound e) {
                result = Store.obj("message", "Not found: " + e.getMessage(), "type", "not_found");
                status = 404;
            } catch (IllegalArgumentException e) {
                result = Store.obj("message", String.valueOf(e.getMessage()), "type", "bad_request");
                status = 400;
            } catch (org.json.JSONException e) {
                // Separate clause: Android's org.json (Robolectric) makes this a checked exception.
                result = Store.obj("message", String.valueOf(e.getMessage()), "type", "bad_request");
                status = 400;
            } catch (Exception e) {
                result = Store.obj("message", String.valueOf(e), "type", "server_error");
                status = 500;
            } finally {
                uploads.remove();
            }
        }
        if (result instanceof Router.Reply) {
            Router.Reply reply = (Router.Reply) result;
            status = reply.status;
            type = reply.contentType;
            headers = reply.headers;
            result = reply.body;
        }
        response.setStatus(status);
        if (headers != null) headers.forEach(response::setHeader);
        if (result == null) {
            if (status == 200) response.setStatus(204);
            return;
        }
        boolean raw = result instanceof byte[];
        response.setContentType(raw ? type : type + "; charset=utf-8");
        byte[] out = raw ? (byte[]) result : result.toString().getBytes(StandardCharsets.UTF_8);
        response.setContentLength(out.length);
        response.getOutputStream().write(out);
    }

    /** Body of a multipart request being handled (uploads): the raw bytes and content type. */
    static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    final ThreadLocal<Upload> uploads = new ThreadLocal<>();

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JSONArray list(List<JSONObject> items) {
        return Store.arr(items);
    }

    /**
     * The account becomes a Shopify store's (it pays through Shopify) whose chat box is activated at activationUrl;
     * null makes it an ordinary account again.
     */
    public void shopifyStore(String activationUrl) {
        synchronized (store) {
            store.single("package").getJSONObject("allowedPaymentGateways").put("shopify",
                    activationUrl == null ? JSONObject.NULL : Store.obj("shop", "corner-shop.myshopify.com"));
            if (activationUrl == null) store.single("shopify").remove("widgetActivationUrl");
            else store.single("shopify").put("widgetActivationUrl", activationUrl);
        }
    }
}
