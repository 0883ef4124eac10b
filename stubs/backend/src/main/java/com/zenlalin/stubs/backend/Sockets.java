// Stand-in for the app servers' socket.io service (path /socket): agent connections with live events, and the
// simulated-visitor connection of the in-app onboarding.
package com.zenlalin.stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.json.JSONArray;
import org.json.JSONObject;

final class Sockets {

    private final Backend backend;
    private final Store store;
    /** Agent sockets that completed agent.connect -> agent id. */
    private final Map<SocketIoSocket, String> agents = new ConcurrentHashMap<>();
    /** Visitor sockets that completed visitor.connect -> visitor id. */
    private final Map<SocketIoSocket, String> visitors = new ConcurrentHashMap<>();

    Sockets(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void attach(EngineIoServer engineIo) {
        agents.clear();
        visitors.clear();
        SocketIoNamespace namespace = new SocketIoServer(engineIo).namespace("/");
        namespace.on("connection", args -> register((SocketIoSocket) args[0]));
    }

    int agentCount() {
        return agents.size();
    }

    private void register(SocketIoSocket socket) {
        socket.on("agent.connect", args -> {
            JSONObject data = arg(args);
            synchronized (store) {
                log("agent.connect", data);
                String agentId = backend.auth.agentOf(data.optString("accessToken", null));
                if (agentId == null || !agentId.equals(data.optString("id", agentId))) {
                    ack(args, Store.obj("message", "Invalid access token", "type", "auth_failure", "event", "agent.connect",
                            "code", 401), null);
                    return;
                }
                if (!data.isNull("deviceToken") && data.has("deviceToken")) {
                    store.put("devices", Store.obj("id", data.getString("deviceToken"), "agentId", agentId,
                            "platform", data.optString("devicePlatform"), "type", data.optString("deviceType"),
                            "bundleVersion", data.optString("bundleVersion")));
                }
                agents.put(socket, agentId);
                JSONObject agent = store.agent(agentId);
                JSONArray team = new JSONArray();
                for (JSONObject a : store.list("agents")) {
                    if (a.isNull("deletedAt")) team.put(Store.obj("id", a.getString("id"), "fullname", a.optString("fullname"),
                            "description", a.optString("description"), "avatar", a.opt("avatar")));
                }
                ack(args, null, Store.obj("agent", Store.obj("id", agentId, "fullname", agent.opt("fullname"),
                        "description", agent.opt("description"), "avatar", agent.opt("avatar"), "email", agent.opt("email"),
                        "status", agent.opt("status"), "groups", agent.opt("groups")),
                        "account", Store.obj("id", store.single("account").getString("id"), "agents", team)));
            }
        });
        socket.on("agent.track_visitors", args -> {
            synchronized (store) {
                log("agent.track_visitors", args.length > 0 ? args[0] : null);
            }
        });
        socket.on("visitor.connect", args -> {
            JSONObject data = arg(args);
            synchronized (store) {
                log("visitor.connect", data);
                JSONObject visitor = backend.conversations.visitorConnect(data);
                visitors.put(socket, visitor.getString("id"));
                ack(args, null, Store.obj("id", visitor.getString("id"), "chatId", visitor.opt("chatId")));
            }
        });
        socket.on("chat.typing", args -> {
            JSONObject data = arg(args);
            synchronized (store) {
                log("chat.typing", data);
                String visitorId = visitors.get(socket);
                JSONObject visitor = visitorId == null ? null : store.find("visitors", visitorId);
                if (visitor != null && !visitor.isNull("chatId")) {
                    emitToAgents("chat.visitor_typing", Store.obj("chatId", visitor.getString("chatId"),
                            "typing", Store.obj("is", data.optBoolean("is", true))));
                }
            }
        });
        socket.on("chat.message", args -> {
            JSONObject data = arg(args);
            synchronized (store) {
                log("chat.message", data);
                String visitorId = visitors.get(socket);
                if (visitorId == null) {
                    ack(args, Store.obj("message", "visitor.connect first", "type", "not_allowed", "event", "chat.message",
                            "code", 403), null);
                    return;
                }
                JSONObject content = data.optJSONObject("content");
                String text = content == null ? "" : content.optString("text");
                JSONObject conversation = backend.conversations.visitorMessage(visitorId, text,
                        data.isNull("assignAgent") ? null : data.optString("assignAgent", null));
                ack(args, null, Store.obj("chatId", conversation.getString("id"), "visitorId", visitorId));
            }
        });
        socket.on("disconnect", args -> {
            synchronized (store) {
                agents.remove(socket);
                String visitorId = visitors.remove(socket);
                if (visitorId != null) backend.conversations.visitorDisconnect(visitorId);
            }
        });
    }

    /** Sends an event to every connected agent socket. */
    void emitToAgents(String event, JSONObject data) {
        for (SocketIoSocket socket : new ArrayList<>(agents.keySet())) {
            try {
                socket.send(event, data);
            } catch (RuntimeException e) {
                agents.remove(socket);
            }
        }
    }

    private void log(String event, Object data) {
        store.socketEvents.add(Store.obj("event", event, "data", data, "at", Store.now()));
    }

    private static JSONObject arg(Object[] args) {
        if (args.length > 0 && args[0] instanceof JSONObject) return (JSONObject) args[0];
        if (args.length > 0 && args[0] instanceof String && ((String) args[0]).trim().startsWith("{")) {
            return new JSONObject((String) args[0]);
        }
        return new JSONObject();
    }

    /** Acknowledges with (error, data), the order the app's client reads. */
    private static void ack(Object[] args, JSONObject error, JSONObject data) {
        if (args.length == 0 || !(args[args.length - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback)) return;
        ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) args[args.length - 1]).sendAcknowledgement(
                error == null ? JSONObject.NULL : error, data == null ? JSONObject.NULL : data);
    }
}
