// Stand-in for the app servers' conversation and visitor services: visitors, conversations, messages, read state,
// joins, assignment, closing, uploads, and the socket.io events these changes send to agents.
package com.zenlalin.stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Conversations {

    private final Backend backend;
    private final Store store;
    /** Conversation id -> agent id -> last read time. */
    private final Map<String, Map<String, String>> readBy = new HashMap<>();
    /** Upload token -> file bytes. */
    private final Map<String, byte[]> files = new HashMap<>();

    Conversations(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void routes(Router r) {
        r.add("GET", "rest/v2/conversations/{id}", req -> view(store.get("conversations", req.param("id")), me(req), req));
        r.add("GET", "rest/bot-conversations/{id}", req -> view(store.get("botConversations", req.param("id")), me(req), req));
        r.add("POST", "rest/v2/conversations/search", req -> search("conversations", req));
        r.add("POST", "rest/bot-conversations/search", req -> search("botConversations", req));
        r.add("GET", "rest/v2/conversations/{id}/messages", this::messages);
        r.add("POST", "rest/v2/conversations/{id}", req -> agentMessage(req.param("id"), me(req), req.json()));
        r.add("POST", "rest/v2/conversations/{id}/transcript", req -> {
            store.get("conversations", req.param("id"));
            JSONObject body = req.json();
            store.put("transcripts", Store.obj("id", store.newId(), "conversationId", req.param("id"),
                    "email", body.optString("email"), "lang", body.optString("lang"), "sentAt", Store.now()));
            return ok();
        });
        r.add("DELETE", "rest/v2/conversations/{id}", req -> {
            store.remove("conversations", req.param("id"));
            store.messages.remove(req.param("id"));
            backend.sockets.emitToAgents("chat.deleted", Store.obj("chatId", req.param("id")));
            return null;
        });
        r.add("DELETE", "rest/bot-conversations/{id}", req -> {
            store.remove("botConversations", req.param("id"));
            store.messages.remove(req.param("id"));
            return null;
        });
        r.add("PATCH", "rest/v2/conversations/{id}", req -> {
            JSONObject conversation = store.get("conversations", req.param("id"));
            JSONArray tags = req.json().optJSONArray("tags");
            if (tags != null) {
                conversation.put("tags", tags);
                touch(conversation);
                changed(conversation, Store.obj("tags", tags));
            }
            return null;
        });
        r.add("PATCH", "rest/v2/conversations/{id}/read", req -> {
            String at = Store.now();
            read(req.param("id"), me(req), at);
            backend.sockets.emitToAgents("chat.agent_read", Store.obj("chatId", req.param("id"), "byId", me(req), "lastReadAt", at));
            return ok();
        });
        r.add("PATCH", "rest/v2/conversations/{id}/unread", req -> {
            store.get("conversations", req.param("id"));
            JSONObject body = req.json();
            String at = body.optString("lastReadAt", null);
            if (at == null) at = beforeLastContactMessage(req.param("id"));
            read(req.param("id"), me(req), at);
            backend.sockets.emitToAgents("chat.agent_unread", Store.obj("chatId", req.param("id"), "byId", me(req), "lastReadAt", at));
            return null;
        });
        r.add("POST", "rest/v2/conversations/{id}/upload-init", req -> {
            store.get("conversations", req.param("id"));
            String token = "up" + store.newId();
            store.put("uploads", Store.obj("id", token, "conversationId", req.param("id"), "agentId", me(req), "size", 0,
                    "type", null, "fileName", null, "url", null));
            return Store.obj("url", req.baseUrl + "upload/" + token, "token", token);
        });
        r.add("POST", "upload/{token}", this::receiveUpload);
        r.add("GET", "files/{token}", req -> {
            JSONObject upload = store.get("uploads", req.param("token"));
            return new Router.Reply(200, files.getOrDefault(req.param("token"), new byte[0]),
                    upload.optString("mime", "application/octet-stream"));
        });
        r.add("PATCH", "rest/v2/conversations/{id}/close", req -> {
            close(req.param("id"), me(req), "agent_close");
            return ok();
        });
        r.add("PATCH", "rest/v2/conversations/{id}/join", req -> {
            join(req.param("id"), me(req));
            return ok();
        });
        r.add("PATCH", "rest/v2/conversations/{id}/leave", req -> {
            leave(req.param("id"), me(req));
            return ok();
        });
        r.add("PATCH", "rest/v2/conversations/{id}/assign", req -> {
            assign(req.param("id"), req.json().get("id").toString(), me(req), true);
            return ok();
        });
        r.add("PATCH", "rest/v2/conversations/{id}/unassign", req -> {
            assign(req.param("id"), req.json().get("id").toString(), me(req), false);
            return ok();
        });
        r.add("GET", "rest/email-integration/mailbox/{id}", req -> {
            JSONObject box = store.find("mailboxes", req.param("id"));
            return box != null ? box : Store.obj("email", null, "deletedAt", null, "active", false);
        });

        r.add("POST", "rest/v2/visitors/search", this::searchVisitors);
        r.add("GET", "rest/v2/visitors/{id}", req -> store.get("visitors", req.param("id")));
        r.add("POST", "rest/v2/visitors/{id}/chats", req -> {
            JSONObject visitor = store.get("visitors", req.param("id"));
            JSONObject conversation = openConversationOf(visitor);
            if (conversation == null) conversation = newConversation(visitor);
            if (!Store.strings(conversation.getJSONArray("assignedIds")).contains(me(req))) join(conversation.getString("id"), me(req));
            return Store.obj("id", conversation.getString("id"), "status", conversation.getString("status"));
        });
        r.add("POST", "rest/v2/visitors/{id}/identify", req -> {
            JSONObject visitor = store.get("visitors", req.param("id"));
            return store.get("contacts", visitor.getString("contactId"));
        });
        r.add("POST", "rest/_seeder/seed", this::seed);
    }

    String me(Router.Req req) {
        return backend.auth.agentId(req);
    }

    static JSONObject ok() {
        return Store.obj("ok", true);
    }

    // ---- visitors

    JSONObject newVisitor(String name, JSONObject details) {
        String id = store.newId();
        String contactId = store.newId();
        String now = Store.now();
        store.put("contacts", Store.obj("id", contactId, "name", name, "phone", null, "email", null, "note", null,
                "bannedAt", null, "visitsCount", 1, "chatsCount", 0, "avatar", Store.avatarInfo(name), "tags", new JSONArray(),
                "gdprApproved", null, "properties", new JSONObject(), "createdAt", now, "updatedAt", now));
        JSONObject visitor = Store.obj("id", id, "contactId", contactId, "email", null, "bannedAt", null, "connectedAt", now,
                "chatId", null, "name", name, "status", "active", "group", null, "locIp", "127.0.0.1", "locCode", null,
                "locCountry", null, "locCity", null, "domain", details.opt("domain"), "referer", details.opt("referer"),
                "pageTitle", details.opt("pageTitle"), "pageUrl", details.opt("pageUrl"), "widget-page", null,
                "platform", null, "browser", null, "browserVersion", null, "userAgent", details.opt("userAgent"),
                "servedBy", new JSONArray(), "chatsCount", 0, "visitsCount", details.optInt("visits", 1),
                "variables", details.optJSONObject("variables") == null ? new JSONObject() : details.getJSONObject("variables"),
                "avatar", Store.avatarInfo(name), "paths", new JSONArray());
        if (!details.isNull("pageUrl") && details.has("pageUrl")) {
            visitor.getJSONArray("paths").put(Store.obj("url", details.get("pageUrl"), "title", details.opt("pageTitle"), "createdAt", now));
        }
        store.put("visitors", visitor);
        backend.sockets.emitToAgents("visitor.connected", visitor);
        return visitor;
    }

    /** visitor.connect: reconnects a known visitor id, else creates a visitor. */
    JSONObject visitorConnect(JSONObject data) {
        String id = data.isNull("id") ? null : data.optString("id", null);
        JSONObject visitor = id == null ? null : store.find("visitors", id);
        if (visitor == null) return newVisitor(data.optString("name", "Visitor"), data);
        visitor.put("connectedAt", Store.now());
        visitor.put("visitsCount", visitor.optInt("visitsCount", 0) + 1);
        setVisitorStatus(visitor, visitor.isNull("chatId") ? "active" : visitor.getString("status"));
        backend.sockets.emitToAgents("visitor.connected", visitor);
        return visitor;
    }

    void visitorDisconnect(String visitorId) {
        JSONObject visitor = store.find("visitors", visitorId);
        if (visitor == null) return;
        visitor.put("status", "offline");
        backend.sockets.emitToAgents("visitor.disconnected", Store.obj("id", visitorId));
    }

    /** The connected visitor with this name, or a new one. */
    JSONObject visitorNamed(String name) {
        for (JSONObject v : store.list("visitors")) {
            if (name.equals(v.optString("name")) && !"offline".equals(v.optString("status"))) return v;
        }
        return newVisitor(name, new JSONObject());
    }

    private void setVisitorStatus(JSONObject visitor, String status) {
        if (status.equals(visitor.optString("status"))) return;
        visitor.put("status", status);
        backend.sockets.emitToAgents("visitor.updated", Store.obj("id", visitor.getString("id"), "changes", Store.obj("status", status)));
    }

    private JSONObject searchVisitors(Router.Req req) {
        JSONObject body = req.json();
        int size = body.optInt("size", body.optInt("itemsPerPage", 20));
        long after = body.optLong("after", body.optLong("lastItem", 0));
        JSONObject filters = body.optJSONObject("filters");
        List<String> statuses = filters == null ? new ArrayList<>() : Store.strings(filters.optJSONArray("status"));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject v : Store.reversed(store.list("visitors"))) {
            if (statuses.isEmpty() || statuses.contains(v.optString("status"))) all.add(v);
        }
        int from = (int) Math.min(after, all.size());
        int to = Math.min(from + size, all.size());
        return Store.obj("total", all.size(), "items", Store.arr(all.subList(from, to)), "after", to < all.size() ? (long) to : -1L);
    }

    // ---- conversations

    JSONObject openConversationOf(JSONObject visitor) {
        if (visitor.isNull("chatId")) return null;
        JSONObject conversation = store.find("conversations", visitor.getString("chatId"));
        return conversation == null || "closed".equals(conversation.optString("status")) ? null : conversation;
    }

    JSONObject newConversation(JSONObject visitor) {
        String now = Store.now();
        JSONObject conversation = Store.obj("id", store.newId(), "contactId", visitor.opt("contactId"),
                "channel", Store.obj("id", null, "type", "default", "deletedAt", null), "status", "open",
                "assignedIds", new JSONArray(), "agentIds", new JSONArray(), "createdAt", now, "updatedAt", now,
                "finishedAt", null, "rating", null, "locCode", visitor.opt("locCode"), "locCountry", visitor.opt("locCountry"),
                "locCity", visitor.opt("locCity"), "locIp", visitor.opt("locIp"), "visitorId", visitor.getString("id"),
                "referer", visitor.opt("referer"), "domain", visitor.opt("domain"), "userAgent", visitor.opt("userAgent"),
                "variables", visitor.opt("variables"), "isClosed", false, "tags", new JSONArray(), "groupId", null,
                "subject", null);
        store.put("conversations", conversation);
        visitor.put("chatId", conversation.getString("id"));
        visitor.put("chatsCount", visitor.optLong("chatsCount", 0) + 1);
        JSONObject contact = store.find("contacts", visitor.optString("contactId"));
        if (contact != null) contact.put("chatsCount", contact.optLong("chatsCount", 0) + 1);
        backend.sockets.emitToAgents("visitor.updated", Store.obj("id", visitor.getString("id"),
                "changes", Store.obj("chatId", conversation.getString("id"))));
        setVisitorStatus(visitor, "unserved");
        return conversation;
    }

    /** A visitor writes: opens a conversation if needed, stores the message and tells the agents. */
    JSONObject visitorMessage(String visitorId, String text, String assignAgent) {
        JSONObject visitor = store.get("visitors", visitorId);
        JSONObject conversation = openConversationOf(visitor);
        if (conversation == null) conversation = newConversation(visitor);
        if (assignAgent != null && store.find("agents", assignAgent) != null
                && !Store.strings(conversation.getJSONArray("assignedIds")).contains(assignAgent)) {
            addServing(conversation, assignAgent);
        }
        addMessage(conversation, "message", "contact", null, Store.obj("type", "text", "text", text, "originalText", null,
                "html", null, "data", null), null);
        helpBot(conversation, text);
        return conversation;
    }

    JSONObject visitorMessageInto(String conversationId, String text) {
        JSONObject conversation = store.get("conversations", conversationId);
        JSONObject message = addMessage(conversation, "message", "contact", null, Store.obj("type", "text", "text", text,
                "originalText", null, "html", null, "data", null), null);
        helpBot(conversation, text);
        return message;
    }

    /** The help bot offers the agents to save an email address the visitor writes while the contact has none. */
    private void helpBot(JSONObject conversation, String text) {
        java.util.regex.Matcher email = java.util.regex.Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").matcher(text);
        JSONObject contact = store.find("contacts", conversation.optString("contactId"));
        if (!email.find() || contact == null || !contact.isNull("email")) return;
        addMessage(conversation, "help", "found_email", null, Store.obj("type", "text", "text", null, "originalText", null,
                "html", null, "data", Store.obj("email", email.group())), null);
    }

    /** The visitor of a conversation sends a file from the chat box: stored as an upload, sent as the message's attachment. */
    JSONObject visitorFile(String conversationId, String fileName, String mime, byte[] bytes, String baseUrl) {
        JSONObject conversation = store.get("conversations", conversationId);
        String token = "up" + store.newId();
        files.put(token, bytes);
        JSONObject upload = store.put("uploads", Store.obj("id", token, "conversationId", conversationId, "agentId", null,
                "size", bytes.length, "type", mime.startsWith("image/") ? "image" : "file", "fileName", fileName, "mime", mime,
                "url", baseUrl + "files/" + token));
        return addMessage(conversation, "message", "contact", null, Store.obj("type", "text", "text", null, "originalText", null,
                "html", null, "data", null), Store.arr(Store.obj("type", upload.get("type"), "url", upload.get("url"),
                "fileName", fileName, "size", bytes.length, "expireAt", null)));
    }

    /** The visitor rates a conversation (value 1 good / 0 bad, optional text). */
    JSONObject rate(String conversationId, int value, String comment) {
        JSONObject conversation = store.get("conversations", conversationId);
        conversation.put("rating", Store.obj("value", value, "text", comment));
        JSONObject message = addMessageQuiet(conversation, "rate_form", "contact", Store.obj("type", "rating", "text", comment,
                "originalText", null, "html", null, "data", Store.obj("value", value, "text", comment)));
        backend.sockets.emitToAgents("chat.rated", Store.obj("chatId", conversationId, "message", message));
        return message;
    }

    /** The visitor ends the conversation from the chat box. */
    JSONObject visitorClose(String conversationId) {
        JSONObject conversation = store.get("conversations", conversationId);
        conversation.put("isClosed", true);
        JSONObject message = addMessageQuiet(conversation, "event", "system", Store.obj("type", "chat_visitor_close", "text", null,
                "originalText", null, "html", null, "data", Store.obj("closeType", "visitor_close")));
        backend.sockets.emitToAgents("chat.visitor_closed", Store.obj("chatId", conversationId, "message", message));
        changed(conversation, Store.obj("isClosed", true));
        return message;
    }

    /** A visitor talks to a chatbot without an agent: stored as a resolved chatbot conversation. */
    JSONObject botConversation(String botId, String visitorName, String text, String botReply) {
        JSONObject visitor = visitorNamed(visitorName);
        String now = Store.now();
        JSONObject conversation = Store.obj("id", store.newId(), "contactId", visitor.opt("contactId"),
                "channel", Store.obj("id", null, "type", "chatbot", "deletedAt", null), "status", "closed",
                "assignedIds", new JSONArray(), "agentIds", new JSONArray(), "botIds", Store.arr(botId), "createdAt", now,
                "updatedAt", now, "finishedAt", now, "rating", null, "locCode", null, "locCountry", null, "locCity", null,
                "locIp", visitor.opt("locIp"), "visitorId", visitor.getString("id"), "referer", null, "domain", null,
                "userAgent", null, "variables", new JSONObject(), "isClosed", true, "tags", new JSONArray(), "groupId", null,
                "subject", null);
        store.put("botConversations", conversation);
        addMessageQuiet(conversation, "message", "contact", Store.obj("type", "text", "text", text, "originalText", null,
                "html", null, "data", null));
        addMessageQuiet(conversation, "message", "bot", Store.obj("type", "text", "text", botReply, "originalText", null,
                "html", null, "data", null));
        return conversation;
    }

    /** An agent sends a message or note (SendMessageRequest); the agent joins a conversation it did not serve. */
    JSONObject agentMessage(String conversationId, String agentId, JSONObject request) {
        JSONObject conversation = store.get("conversations", conversationId);
        JSONObject content = request.optJSONObject("content");
        String type = request.optString("type", "message");
        if ("message".equals(type) && !Store.strings(conversation.getJSONArray("assignedIds")).contains(agentId)) {
            addServing(conversation, agentId);
        }
        JSONArray attachments = null;
        JSONArray uploadIds = request.optJSONArray("attachments");
        if (uploadIds != null && uploadIds.length() > 0) {
            attachments = new JSONArray();
            for (String token : Store.strings(uploadIds)) {
                JSONObject upload = store.get("uploads", token);
                attachments.put(Store.obj("type", upload.opt("type"), "url", upload.opt("url"), "fileName", upload.opt("fileName"),
                        "size", upload.opt("size"), "expireAt", null));
            }
        }
        // The reply goes out on the channel the agent chose (e.g. email), else on the conversation's.
        JSONObject channel = request.optJSONObject("channel");
        JSONObject message = addMessage(conversation, channel != null ? channel : conversation.get("channel"), type, "agent", agentId,
                Store.obj("type", content == null ? "text" : content.optString("type", "text"), "text",
                content == null ? null : content.opt("text"), "originalText", null, "html", null, "data", null), attachments);
        read(conversationId, agentId, message.getString("createdAt"));
        return message;
    }

    private Object receiveUpload(Router.Req req) {
        JSONObject upload = store.get("uploads", req.param("token"));
        Backend.Upload body = backend.uploads.get();
        String fileName = "file";
        String mime = "application/octet-stream";
        long size = 0;
        if (body != null) {
            String head = new String(body.bytes, 0, Math.min(body.bytes.length, 2048), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (m.find()) fileName = m.group(1);
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("Content-Type: *([^\\r\\n]+)", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
            if (t.find()) mime = t.group(1).trim();
            int start = head.indexOf("\r\n\r\n");
            String boundary = body.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
            int end = all.lastIndexOf("\r\n--" + boundary);
            byte[] file = start < 0 ? body.bytes : java.util.Arrays.copyOfRange(body.bytes, start + 4, end > start ? end : body.bytes.length);
            files.put(req.param("token"), file);
            size = file.length;
        }
        upload.put("fileName", fileName);
        upload.put("mime", mime);
        upload.put("size", size);
        upload.put("type", mime.startsWith("image/") ? "image" : "file");
        upload.put("url", req.baseUrl + "files/" + req.param("token"));
        return ok();
    }

    private JSONObject addMessage(JSONObject conversation, String type, String subType, String agentId, JSONObject content,
                                  JSONArray attachments) {
        return addMessage(conversation, conversation.get("channel"), type, subType, agentId, content, attachments);
    }

    private JSONObject addMessage(JSONObject conversation, Object channel, String type, String subType, String agentId,
                                  JSONObject content, JSONArray attachments) {
        String id = conversation.getString("id");
        JSONObject message = Store.obj("id", store.newId(), "type", type, "visitorId", conversation.opt("visitorId"),
                "channel", channel, "subType", subType, "chatId", id, "agentId", agentId,
                "deletedAt", null, "createdAt", Store.now(), "deliveryStatus", null, "deliveredAt", null, "deliveryTo", null,
                "deliveryFailReason", null, "content", content, "translatedContent", null, "data", null,
                "attachments", attachments, "trigger", null);
        store.messagesOf(id).add(message);
        touch(conversation);
        backend.sockets.emitToAgents("chat.message_received", Store.obj("chatId", id, "message", message));
        return message;
    }

    private JSONObject event(JSONObject conversation, String eventType, JSONObject data) {
        return addMessageQuiet(conversation, "event", "system", Store.obj("type", eventType, "text", null, "originalText", null,
                "html", null, "data", data));
    }

    /** Event messages are sent inside their own socket event (agent_joined, closed, ...), not as message_received. */
    private JSONObject addMessageQuiet(JSONObject conversation, String type, String subType, JSONObject content) {
        JSONObject data = content.optJSONObject("data");
        JSONObject message = Store.obj("id", store.newId(), "type", type, "visitorId", conversation.opt("visitorId"),
                "channel", conversation.get("channel"), "subType", subType, "chatId", conversation.getString("id"),
                "agentId", data == null ? null : data.opt("agentId"), "deletedAt", null, "createdAt", Store.now(),
                "deliveryStatus", null, "deliveredAt", null, "deliveryTo", null, "deliveryFailReason", null, "content", content,
                "translatedContent", null, "data", null, "attachments", null, "trigger", null);
        store.messagesOf(conversation.getString("id")).add(message);
        touch(conversation);
        return message;
    }

    private void addServing(JSONObject conversation, String agentId) {
        boolean firstServe = conversation.getJSONArray("agentIds").length() == 0;
        JSONArray assigned = conversation.getJSONArray("assignedIds");
        if (!Store.strings(assigned).contains(agentId)) assigned.put(Long.parseLong(agentId));
        JSONArray ever = conversation.getJSONArray("agentIds");
        if (!Store.strings(ever).contains(agentId)) ever.put(Long.parseLong(agentId));
        conversation.put("status", "served");
        JSONObject visitor = store.find("visitors", conversation.optString("visitorId"));
        if (visitor != null) {
            JSONArray servedBy = visitor.getJSONArray("servedBy");
            if (!Store.strings(servedBy).contains(agentId)) servedBy.put(agentId);
            if (!"offline".equals(visitor.optString("status"))) setVisitorStatus(visitor, "served");
        }
        JSONObject message = event(conversation, "agent_join", Store.obj("agentId", agentId));
        backend.sockets.emitToAgents("chat.agent_joined", Store.obj("chatId", conversation.getString("id"), "message", message,
                "agent", agentRef(agentId)));
        if (firstServe) {
            backend.sockets.emitToAgents("usage.updated", Store.obj("name", "served_conversation",
                    "usage", AccountApi.usage(store).getJSONObject("served_conversation").getLong("value"),
                    "limit", store.single("package").opt("livechatConversationsLimit")));
        }
    }

    void join(String conversationId, String agentId) {
        JSONObject conversation = store.get("conversations", conversationId);
        if ("closed".equals(conversation.optString("status"))) throw new IllegalArgumentException("conversation is closed");
        if (!Store.strings(conversation.getJSONArray("assignedIds")).contains(agentId)) addServing(conversation, agentId);
    }

    void leave(String conversationId, String agentId) {
        JSONObject conversation = store.get("conversations", conversationId);
        removeId(conversation.getJSONArray("assignedIds"), agentId);
        if (conversation.getJSONArray("assignedIds").length() == 0 && "served".equals(conversation.optString("status"))) {
            conversation.put("status", "open");
        }
        JSONObject message = event(conversation, "agent_leave", Store.obj("agentId", agentId));
        backend.sockets.emitToAgents("chat.agent_left", Store.obj("chatId", conversationId, "message", message, "agent", agentRef(agentId)));
    }

    /** Assigns (transfers to) or unassigns an agent. */
    void assign(String conversationId, String targetId, String byId, boolean assign) {
        JSONObject conversation = store.get("conversations", conversationId);
        store.agent(targetId);
        JSONArray assigned = conversation.getJSONArray("assignedIds");
        if (assign) {
            if (!Store.strings(assigned).contains(targetId)) assigned.put(Long.parseLong(targetId));
            JSONArray ever = conversation.getJSONArray("agentIds");
            if (!Store.strings(ever).contains(targetId)) ever.put(Long.parseLong(targetId));
            conversation.put("status", "served");
        } else {
            removeId(assigned, targetId);
            if (assigned.length() == 0 && "served".equals(conversation.optString("status"))) conversation.put("status", "open");
        }
        JSONObject message = event(conversation, assign ? "agent_assign" : "agent_unassign",
                Store.obj("agentId", byId, assign ? "assigned" : "unassigned", targetId));
        backend.sockets.emitToAgents(assign ? "chat.agent_assigned" : "chat.agent_unassigned", Store.obj("chatId", conversationId,
                "message", message, assign ? "assigned" : "unassigned", agentRef(targetId), assign ? "assignedBy" : "unassignedBy", agentRef(byId)));
    }

    /** Resolves a conversation. */
    void close(String conversationId, String agentId, String closeType) {
        JSONObject conversation = store.get("conversations", conversationId);
        if ("closed".equals(conversation.optString("status"))) return;
        conversation.put("status", "closed");
        conversation.put("finishedAt", Store.now());
        JSONObject message = event(conversation, "chat_close", Store.obj("agentId", agentId, "closeType", closeType));
        JSONObject visitor = store.find("visitors", conversation.optString("visitorId"));
        if (visitor != null && conversationId.equals(visitor.optString("chatId"))) {
            visitor.put("chatId", JSONObject.NULL);
            if (!"offline".equals(visitor.optString("status"))) setVisitorStatus(visitor, "active");
        }
        backend.sockets.emitToAgents("chat.closed", Store.obj("chatId", conversationId, "message", message));
    }

    private void changed(JSONObject conversation, JSONObject changes) {
        backend.sockets.emitToAgents("chat.updated", Store.obj("chatId", conversation.getString("id"), "changes", changes));
    }

    private void touch(JSONObject conversation) {
        conversation.put("updatedAt", Store.now());
    }

    void read(String conversationId, String agentId, String at) {
        store.get("conversations", conversationId);
        readBy.computeIfAbsent(conversationId, k -> new HashMap<>()).put(agentId, at);
    }

    private String beforeLastContactMessage(String conversationId) {
        List<JSONObject> list = store.messagesOf(conversationId);
        for (int i = list.size() - 1; i >= 0; i--) {
            if ("contact".equals(list.get(i).optString("subType"))) {
                return Store.iso(Store.millis(list.get(i).getString("createdAt")) - 1);
            }
        }
        return Store.iso(0);
    }

    JSONObject agentRef(String agentId) {
        JSONObject agent = store.find("agents", agentId);
        return Store.obj("id", agentId, "fullname", agent == null ? null : agent.opt("fullname"),
                "avatar", agent == null ? null : agent.opt("avatar"));
    }

    private static void removeId(JSONArray ids, String id) {
        for (int i = ids.length() - 1; i >= 0; i--) if (ids.get(i).toString().equals(id)) ids.remove(i);
    }

    /** A conversation as the given agent sees it, with the parts the query asks for. */
    JSONObject view(JSONObject conversation, String agentId, Router.Req req) {
        JSONObject out = Store.copy(conversation);
        String id = conversation.getString("id");
        List<JSONObject> list = store.messagesOf(id);
        String lastRead = readBy.getOrDefault(id, new HashMap<>()).get(agentId);
        int unread = 0;
        for (JSONObject m : list) {
            if ("contact".equals(m.optString("subType")) && Store.millis(m.getString("createdAt")) > Store.millis(lastRead)) unread++;
        }
        out.put("unreadInfo", Store.obj("count", unread, "lastReadAt", lastRead));
        out.put("readInfo", Store.obj("lastReadAt", lastRead));
        if (!"false".equals(req.query("lastMessage")) && !list.isEmpty()) {
            JSONObject last = null;
            for (JSONObject m : list) if ("message".equals(m.optString("type"))) last = m;
            out.put("lastMessage", last == null ? list.get(list.size() - 1) : last);
        }
        JSONObject contact = store.find("contacts", conversation.optString("contactId"));
        if (contact != null && !"false".equals(req.query("contactDetails"))) {
            out.put("contactDetails", Store.obj("name", contact.opt("name"), "email", contact.opt("email"), "phone", contact.opt("phone"),
                    "connectedAt", contact.opt("createdAt"), "note", contact.opt("note"), "avatar", contact.opt("avatar")));
        }
        JSONObject visitor = store.find("visitors", conversation.optString("visitorId"));
        if (visitor != null) {
            if (!"false".equals(req.query("visitorDetails"))) {
                out.put("visitorDetails", Store.obj("connectedAt", "offline".equals(visitor.optString("status")) ? null : visitor.opt("connectedAt")));
            }
            out.put("paths", visitor.optJSONArray("paths"));
        }
        if ("true".equals(req.query("messages"))) out.put("messages", Store.arr(list));
        return out;
    }

    private JSONObject search(String collection, Router.Req req) {
        JSONObject body = req.json();
        int size = body.optInt("size", body.optInt("amount", 20));
        JSONArray query = body.optJSONArray("query") != null ? body.optJSONArray("query") : body.optJSONArray("params");
        JSONObject filters = body.optJSONObject("filters") != null ? body.optJSONObject("filters") : body.optJSONObject("filter");
        String text = !Store.text(body, "textQuery").isEmpty() ? Store.text(body, "textQuery") : Store.text(filters, "query");
        String sortField = "updatedAt";
        JSONArray sort = body.optJSONArray("sort");
        if (sort != null && sort.length() > 0 && sort.optJSONObject(0) != null) {
            JSONObject s = sort.getJSONObject(0);
            if (s.has("finishedAt")) sortField = "finishedAt";
            else if (s.has("createdAt")) sortField = "createdAt";
        }
        final String by = sortField;
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject c : store.list(collection)) {
            if (matches(c, query, filters, text)) hits.add(c);
        }
        Comparator<JSONObject> order = Comparator.comparingLong((JSONObject c) -> Store.millis(c.opt(by)))
                .thenComparingLong(c -> Long.parseLong(c.getString("id")));
        hits.sort(order.reversed());
        JSONArray after = body.optJSONArray("after");
        long atCursor = after != null && after.length() > 0 ? after.optLong(0, Long.MAX_VALUE) : Long.MAX_VALUE;
        long idCursor = after != null && after.length() > 1 ? after.optLong(1, Long.MAX_VALUE) : Long.MAX_VALUE;
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject c : hits) {
            long at = Store.millis(c.opt(by));
            boolean past = at < atCursor || (at == atCursor && Long.parseLong(c.getString("id")) < idCursor);
            if (past && page.size() < size) page.add(c);
        }
        JSONArray items = new JSONArray();
        for (JSONObject c : page) items.put(view(c, me(req), req));
        JSONObject last = page.isEmpty() ? null : page.get(page.size() - 1);
        boolean more = last != null && hits.indexOf(last) < hits.size() - 1;
        return Store.obj("total", hits.size(), "items", items,
                "after", more ? Store.arr(Store.millis(last.opt(by)), Long.parseLong(last.getString("id"))) : null,
                "autoCloseCount", 0);
    }

    private boolean matches(JSONObject c, JSONArray query, JSONObject filters, String text) {
        if (query != null) {
            for (int i = 0; i < query.length(); i++) {
                JSONObject q = query.getJSONObject(i);
                List<String> values = Store.strings(q.optJSONArray("value") != null ? q.optJSONArray("value") : q.optJSONArray("values"));
                String field = q.optString("field");
                if ("range".equals(q.optString("type")) && values.size() == 2) {
                    long at = Store.millis(c.opt(field));
                    if (at < Store.millis(values.get(0)) || at > Store.millis(values.get(1)) + 86_399_999L) return false;
                    continue;
                }
                if (values.isEmpty()) continue;
                List<String> own;
                switch (field) {
                    case "agentIds":
                        own = Store.strings(c.optJSONArray("agentIds"));
                        break;
                    case "tags":
                    case "botIds":
                        own = Store.strings(c.optJSONArray(field));
                        break;
                    case "ratingValue":
                        own = new ArrayList<>();
                        if (c.optJSONObject("rating") != null) own.add(c.getJSONObject("rating").opt("value").toString());
                        break;
                    default:
                        own = new ArrayList<>();
                        own.add(c.isNull(field) ? "" : c.opt(field).toString());
                }
                boolean any = false;
                for (String v : values) any |= own.contains(v);
                if (!any) return false;
            }
        }
        if (filters != null) {
            long at = Store.millis(c.opt("createdAt"));
            if (!filters.isNull("dateFrom") && filters.has("dateFrom") && at < Store.millis(filters.get("dateFrom"))) return false;
            if (!filters.isNull("dateTo") && filters.has("dateTo") && at > Store.millis(filters.get("dateTo")) + 86_399_999L) return false;
            List<String> bots = Store.strings(filters.optJSONArray("botIds"));
            if (!bots.isEmpty()) {
                boolean any = false;
                for (String b : Store.strings(c.optJSONArray("botIds"))) any |= bots.contains(b);
                if (!any) return false;
            }
        }
        if (text != null && !text.isEmpty()) {
            String needle = text.toLowerCase();
            JSONObject contact = store.find("contacts", c.optString("contactId"));
            boolean hit = contact != null && (Store.text(contact, "name").toLowerCase().contains(needle)
                    || Store.text(contact, "email").toLowerCase().contains(needle));
            for (JSONObject m : store.messagesOf(c.getString("id"))) {
                JSONObject content = m.optJSONObject("content");
                hit |= Store.text(content, "text").toLowerCase().contains(needle);
            }
            if (!hit) return false;
        }
        return true;
    }

    private Object messages(Router.Req req) {
        String id = req.param("id");
        if (store.find("conversations", id) == null) store.get("botConversations", id);
        List<JSONObject> list = new ArrayList<>(store.messagesOf(id));
        boolean desc = "desc".equalsIgnoreCase(req.query("order"));
        if (desc) list = Store.reversed(list);
        int size = req.query("size") == null ? 50 : Integer.parseInt(req.query("size"));
        String after = req.query("after");
        int from = 0;
        if (after != null && !after.isEmpty() && !"null".equals(after)) {
            String cursor = after.replaceAll("[^0-9]", "");
            while (from < list.size() && !list.get(from).getString("id").equals(cursor)) from++;
            from = from < list.size() ? from + 1 : 0;
        }
        int to = Math.min(from + size, list.size());
        List<JSONObject> page = list.subList(from, to);
        return Store.obj("total", list.size(), "items", Store.arr(page),
                "after", to < list.size() && !page.isEmpty() ? Long.parseLong(page.get(page.size() - 1).getString("id")) : null);
    }

    /** Developer seeder: creates visitors with conversations and messages spread over the last days. */
    private Object seed(Router.Req req) {
        JSONObject body = req.json();
        int visitors = Math.max(1, body.optInt("visitorsCount", 1));
        int chats = body.optInt("chatsCount", 1);
        List<String> agentIds = Store.strings(body.optJSONArray("agentIds"));
        for (int i = 0; i < chats; i++) {
            JSONObject visitor = newVisitor("Visitor " + (store.list("visitors").size() + 1), new JSONObject());
            JSONObject conversation = newConversation(visitor);
            addMessage(conversation, "message", "contact", null, Store.obj("type", "text", "text", "Hello, message " + (i + 1),
                    "originalText", null, "html", null, "data", null), null);
            if (!agentIds.isEmpty()) addServing(conversation, agentIds.get(i % agentIds.size()));
            if (i >= visitors) visitorDisconnect(visitor.getString("id"));
        }
        return null;
    }
}
