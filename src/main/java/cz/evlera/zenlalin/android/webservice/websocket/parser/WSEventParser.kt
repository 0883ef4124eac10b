/*
 * Turns websocket event payloads into typed Event objects, choosing the target class by the event
 * name that arrives with the payload. Single events go through parse, which maps each known name
 * to a Moshi adapter, or to hand-built construction for the visitor-connected and contact-updated
 * events; unknown names yield null. A "bulk" payload goes through parseArray, which reads a list
 * of name/data pairs, writes each data map back to JSON and feeds it into parse, so both paths
 * share one name table. Malformed JSON is not caught here, so Moshi and org.json exceptions
 * propagate to the caller.
 */
package cz.evlera.zenlalin.android.webservice.websocket.parser

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.util.extensions.optNullableString
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatClosedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatMessageDeleted
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatRatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.ChatUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentJoined
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentReadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.agent.ChatAgentUnreadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageDeliveredEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageDeliveryFailedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.message.ChatMessageSeenEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatVisitorClosedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.BulkEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.ErrorEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorConnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent

import javax.inject.Inject

import org.json.JSONObject

/**
 * The only state is the injected Moshi instance, and an adapter is requested from it on every
 * call.
 */
class WSEventParser @Inject constructor(
        private val moshi: Moshi
) {

    /**
     * Returns null for a name not listed below, and also when the payload is the JSON literal
     * null, since Moshi's fromJson returns null then. A payload that does not fit the target class
     * makes Moshi throw instead. The names must match, character for character, the strings the
     * sockets subscribe to.
     */
    fun parse(key: String, content: String): Event? {
        var event = when (key) {
            "chat.message_received" -> {
                moshi.adapter(ChatMessageReceivedEvent::class.java).fromJson(content)
            }
            "chat.message_delivery_failed" -> {
                moshi.adapter(ChatMessageDeliveryFailedEvent::class.java).fromJson(content)
            }
            "chat.agent_unassigned" -> {
                moshi.adapter(ChatAgentUnAssignEvent::class.java).fromJson(content)
            }
            "chat.message_deleted" -> {
                moshi.adapter(ChatMessageDeleted::class.java).fromJson(content)
            }
            "chat.message_seen" -> {
                moshi.adapter(ChatMessageSeenEvent::class.java).fromJson(content)
            }
            "visitor.disconnected" -> {
                moshi.adapter(VisitorDisconnectedEvent::class.java).fromJson(content)
            }
            "chat.updated" -> {
                moshi.adapter(ChatUpdatedEvent::class.java).fromJson(content)
            }
            "chat.agent_left" -> {
                moshi.adapter(ChatAgentLeftEvent::class.java).fromJson(content)
            }
            "chat.agent_read" -> {
                moshi.adapter(ChatAgentReadEvent::class.java).fromJson(content)
            }
            "agent.updated" -> {
                moshi.adapter(AgentUpdatedEvent::class.java).fromJson(content)
            }
            "error" -> {
                moshi.adapter(ErrorEvent::class.java).fromJson(content)
            }
            "visitor.connected" -> {
                // This payload is a bare visitor object rather than an event envelope, so it is
                // read as Visitor and then wrapped; a null visitor gives a null event rather than
                // an event holding null.
                val visitor: Visitor? = moshi.adapter(Visitor::class.java).fromJson(content)
                if (visitor != null) VisitorConnectedEvent(visitor) else null
            }
            "chat.closed" -> {
                moshi.adapter(ChatClosedEvent::class.java).fromJson(content)
            }
            "chat.visitor_closed" -> {
                moshi.adapter(ChatVisitorClosedEvent::class.java).fromJson(content)
            }
            "contact.updated" -> {
                // Parsed by hand with org.json rather than Moshi, so that each changed field can
                // record whether its key was present at all.
                parseVisitorContactUpdatedEvent(content)
            }
            "chat.rated" -> {
                moshi.adapter(ChatRatedEvent::class.java).fromJson(content)
            }
            "chat.contact_read" -> {
                moshi.adapter(ChatContactReadEvent::class.java).fromJson(content)
            }
            "visitor.updated" -> {
                moshi.adapter(VisitorUpdatedEvent::class.java).fromJson(content)
            }
            "chat.message_delivered" -> {
                moshi.adapter(ChatMessageDeliveredEvent::class.java).fromJson(content)
            }
            "chat.agent_joined" -> {
                moshi.adapter(ChatAgentJoined::class.java).fromJson(content)
            }
            "chat.visitor_typing" -> {
                moshi.adapter(ChatVisitorTypingEvent::class.java).fromJson(content)
            }
            "chat.agent_unread" -> {
                moshi.adapter(ChatAgentUnreadEvent::class.java).fromJson(content)
            }
            "chat.agent_assigned" -> {
                moshi.adapter(ChatAgentAssignEvent::class.java).fromJson(content)
            }
            else -> null
        }
        return event
    }

    /**
     * Generic form of the adapter lookup used in parse, which takes the target class from the
     * reified type argument.
     */
    private inline fun <reified T : Any> toEvent(json: String): T? {
        return moshi.adapter(T::class.java).fromJson(json)
    }

    /**
     * Only the key "bulk" is accepted; any other key returns null without reading content. Items
     * whose name parse does not know are dropped by mapNotNull, so three items with one unknown
     * name yield a list of two. The whole list is built before it is returned, so an exception
     * from any one item discards the items already parsed.
     */
    fun parseArray(key: String, content: String): List<Event>? {
        return if (key == "bulk") {
            // each bulk item's data is serialized back to JSON and parsed by its own event name
            moshi.adapter<List<BulkEvent>>(Types.newParameterizedType(List::class.java, BulkEvent::class.java)).fromJson(content)?.mapNotNull {
                // Each item's name selects the branch in parse exactly as a socket event name does
                // for single events, so a bulk item named "contact.updated" also goes through
                // parseVisitorContactUpdatedEvent.
                parse(
                        it.name,
                        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).toJson(it.data)
                )
            }
        } else {
            null
        }
    }

    /**
     * Requires an "id" string and a "changes" object. getString and getJSONObject throw
     * JSONException when either is missing, and the JSONObject constructor throws on malformed
     * text.
     */
    private fun parseVisitorContactUpdatedEvent(content: String): VisitorContactUpdatedEvent {
        val jsonObject = JSONObject(content)
        val id = jsonObject.getString("id")
        val change = jsonObject.getJSONObject("changes")
        // Each hasX flag comes from has(), so a key sent with a JSON null can be told apart from a
        // key not sent at all. For changes {"name": null}, hasName is true and hasEmail is false.
        val changes = VisitorContactUpdatedEvent.Changes(
                name = change.optNullableString("name"),
                hasName = change.has("name"),
                phone = change.optNullableString("phone"),
                hasPhone = change.has("phone"),
                email = change.optNullableString("email"),
                hasEmail = change.has("email"),
                note = change.optNullableString("note"),
                hasNote = change.has("note"),
                bannedAt = change.optNullableString("bannedAt"),
                hasBannedAt = change.has("bannedAt"),
                status = change.optNullableString("status"),
                hasStatus = change.has("status")
        )
        return VisitorContactUpdatedEvent(id, changes)
    }
}
