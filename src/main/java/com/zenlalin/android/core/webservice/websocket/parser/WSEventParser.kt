/*
 * Turns incoming websocket payloads into WSEvent objects, picked by event key. For most keys,
 * parse decodes the content with a Moshi adapter for the matching class. The contact and visitor
 * update keys are instead read by hand with JSONObject, so the parser can record which fields were
 * present. For visitor.connected, parse decodes a VisitorResponse and wraps it in
 * VisitorConnectedEvent. For the bulk key, parseArray decodes a list of BulkEvent, turns each
 * entry's data back into JSON text and sends it through parse under the entry's name.
 */
package com.zenlalin.android.core.webservice.websocket.parser

import com.zenlalin.android.core.util.extensions.optMap
import com.zenlalin.android.core.util.extensions.optNullableString
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatDeleteEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatMessageDeletedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatRatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.ChatUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentJoined
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentLeftEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentReadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentUnAssignEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.agent.ChatAgentUnreadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageDeliveredEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageDeliveryFailedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageReceivedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.message.ChatMessageSeenEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.user.AccountBlockStatusChangedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatContactReadEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorClosedEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ChatVisitorTypingEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagAddEvent
import com.zenlalin.android.core.webservice.websocket.event.chat.visitor.ContactTagRemoveEvent
import com.zenlalin.android.core.webservice.websocket.event.common.BulkEvent
import com.zenlalin.android.core.webservice.websocket.event.common.ErrorEvent
import com.zenlalin.android.core.webservice.websocket.event.usage.UsageUpdateEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorConnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorDisconnectedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject

class WSEventParser
    @Inject
    constructor(
        private val moshi: Moshi,
    ) {
        // Returns null for any key not listed here, and also when Moshi decodes the content to
        // null. For visitor.connected a null VisitorResponse gives null, not an empty event.
        // Malformed content makes Moshi throw IOException. The two hand-parsed keys throw
        // org.json's JSONException instead.
        @Suppress("CyclomaticComplexMethod")
        @Throws(IOException::class)
        fun parse(
            key: String,
            content: String,
        ): WSEvent? =
            when (key) {
                "agent.updated" -> toEvent<AgentUpdatedEvent>(content)
                "account.package_changed" -> toEvent<SubscriptionPackageResponse>(content)
                "usage.updated" -> toEvent<UsageUpdateEvent>(content)
                "chat.rated" -> toEvent<ChatRatedEvent>(content)
                "chat.closed" -> toEvent<ChatClosedEvent>(content)
                "chat.updated" -> toEvent<ChatUpdatedEvent>(content)
                "chat.agent_joined" -> toEvent<ChatAgentJoined>(content)
                "chat.agent_left" -> toEvent<ChatAgentLeftEvent>(content)
                "chat.agent_unread" -> toEvent<ChatAgentUnreadEvent>(content)
                "chat.agent_read" -> toEvent<ChatAgentReadEvent>(content)
                "chat.agent_assigned" -> toEvent<ChatAgentAssignEvent>(content)
                "chat.agent_unassigned" -> toEvent<ChatAgentUnAssignEvent>(content)
                "chat.contact_read" -> toEvent<ChatContactReadEvent>(content)
                "chat.visitor_typing" -> toEvent<ChatVisitorTypingEvent>(content)
                "chat.visitor_closed" -> toEvent<ChatVisitorClosedEvent>(content)
                "chat.deleted" -> toEvent<ChatDeleteEvent>(content)
                "contact.updated" -> parseVisitorContactUpdatedEvent(content)
                "visitor.disconnected" -> toEvent<VisitorDisconnectedEvent>(content)
                "account.block_status_changed" -> toEvent<AccountBlockStatusChangedEvent>(content)
                "chat.message_received" -> toEvent<ChatMessageReceivedEvent>(content)
                "chat.message_delivered" -> toEvent<ChatMessageDeliveredEvent>(content)
                "chat.message_delivery_failed" -> toEvent<ChatMessageDeliveryFailedEvent>(content)
                "chat.message_deleted" -> toEvent<ChatMessageDeletedEvent>(content)
                "chat.message_seen" -> toEvent<ChatMessageSeenEvent>(content)
                "contact.tag.added" -> toEvent<ContactTagAddEvent>(content)
                "contact.tag.removed" -> toEvent<ContactTagRemoveEvent>(content)
                "visitor.updated" -> parseVisitorUpdateEvent(content)
                "error" -> toEvent<ErrorEvent>(content)
                "visitor.connected" -> toEvent<VisitorResponse>(content)?.let { VisitorConnectedEvent(it) }
                else -> null
            }

        // The reified T lets each call site pick its adapter from the type argument alone. Only
        // the raw class is passed to Moshi, so any generic parameters of T are not known to the
        // adapter.
        @Throws(IOException::class)
        private inline fun <reified T> toEvent(json: String): T? = moshi.adapter(T::class.java).fromJson(json)

        // Returns null for any key other than bulk, and when the array itself decodes to null.
        // Entries for which parse returns null are dropped by mapNotNull, and the rest of the
        // batch is kept. An exception thrown while parsing any entry still aborts the whole call.
        @Throws(IOException::class)
        fun parseArray(
            key: String,
            content: String,
        ): List<WSEvent>? =
            when (key) {
                "bulk" -> {
                    // The parameterised List<BulkEvent> type makes Moshi build BulkEvent objects
                    // for each element, instead of generic maps.
                    val type = Types.newParameterizedType(List::class.java, BulkEvent::class.java)
                    val bulkEvents: List<BulkEvent>? = moshi.adapter<List<BulkEvent>>(type).fromJson(content)
                    bulkEvents?.mapNotNull {
                        // The data is written back to JSON text because parse takes a string. For
                        // example, an entry named chat.closed becomes parse("chat.closed", <its
                        // data as JSON>), the same call as for a single event.
                        val json =
                            moshi
                                .adapter<Any>(
                                    Types.newParameterizedType(
                                        Map::class.java,
                                        String::class.java,
                                        Any::class.java,
                                    ),
                                ).toJson(it.data)
                        // Nesting goes only one level deep. parse has no bulk case, so a bulk
                        // entry inside a bulk array returns null and is dropped.
                        parse(it.name, json!!)
                    }
                }
                else -> null
            }

        // Each field gets a value plus a Changed flag, and the flag comes only from has(). The
        // flag is therefore true whenever the key is present in changes, whatever value the opt
        // helper reads from it. For {"id":"c1","changes":{"phone":"123"}}, phoneChanged is true
        // and the other five flags are false. With this flag, consumers can tell a field that was
        // not sent apart from one that was.
        private fun parseVisitorContactUpdatedEvent(content: String): VisitorContactUpdatedEvent {
            val json = JSONObject(content)
            // getString and getJSONObject throw JSONException when id or changes is missing. The
            // individual fields, by contrast, are read with opt helpers and has().
            val id = json.getString("id")
            val changesObject = json.getJSONObject("changes")
            val data =
                VisitorContactUpdatedEvent.Changes(
                    name = changesObject.optNullableString("name"),
                    nameChanged = changesObject.has("name"),
                    phone = changesObject.optNullableString("phone"),
                    phoneChanged = changesObject.has("phone"),
                    email = changesObject.optNullableString("email"),
                    emailChanged = changesObject.has("email"),
                    note = changesObject.optNullableString("note"),
                    noteChanged = changesObject.has("note"),
                    bannedAt = changesObject.optNullableString("bannedAt"),
                    bannedAtChanged = changesObject.has("bannedAt"),
                    status = changesObject.optNullableString("status"),
                    statusChanged = changesObject.has("status"),
                    properties = changesObject.optMap("properties"),
                    propertiesChanged = changesObject.has("properties"),
                )
            return VisitorContactUpdatedEvent(
                id = id,
                changes = data,
            )
        }

        // Uses the same has()-based scheme as parseVisitorContactUpdatedEvent, applied to five
        // visitor fields. A changes object with only pageTitle sets pageTitleChanged true and
        // leaves pageUrl, chatId, name and status unflagged.
        private fun parseVisitorUpdateEvent(content: String): WSEvent {
            val json = JSONObject(content)
            // As with contact updates, a missing id or changes object throws JSONException here.
            // Nothing is returned in that case.
            val id = json.getString("id")
            val changesObject = json.getJSONObject("changes")
            val data =
                VisitorUpdateEvent.Changes(
                    pageUrl = changesObject.optNullableString("pageUrl"),
                    pageUrlChanged = changesObject.has("pageUrl"),
                    chatId = changesObject.optNullableString("chatId"),
                    chatIdChanged = changesObject.has("chatId"),
                    pageTitle = changesObject.optNullableString("pageTitle"),
                    pageTitleChanged = changesObject.has("pageTitle"),
                    name = changesObject.optNullableString("name"),
                    nameChanged = changesObject.has("name"),
                    status = changesObject.optNullableString("status"),
                    statusChanged = changesObject.has("status"),
                )
            // The payload's top-level id becomes visitorId on the event.
            return VisitorUpdateEvent(
                visitorId = id,
                changes = data,
            )
        }
    }
