/*
 * Collects the string values for chat message types and subtypes, delivery states, attachment
 * kinds, incoming notifications, chat events and email kinds. It also holds two lists: the event
 * types whose specific data gets processed, and the image MIME types eligible for compression.
 */
package cz.evlera.zenlalin.android.data.constants

internal object ChatConstants {
    /**
     * Values for a message's top-level type; TYPE_TEXT and TYPE_MESSAGE are different strings.
     */
    const val TYPE_TEXT = "text"
    const val TYPE_MESSAGE = "message"
    const val TYPE_EVENT = "event"
    const val TYPE_HELP_BOT = "help"
    const val TYPE_RATING = "rate_form"

    /**
     * Subtype values saying who or what produced a message.
     */
    const val SUBTYPE_CONTACT = "contact"
    const val SUBTYPE_AGENT_EXTERNAL= "agent_external"
    const val SUBTYPE_AGENT = "agent"
    const val SUBTYPE_SYSTEM = "system"
    const val SUBTYPE_TRIGGER = "trigger"
    const val SUBTYPE_BOT = "bot"
    const val SUBTYPE_FOUND_EMAIL = "found_email"
    const val SUBTYPE_CHAT_RESOLVE = "chat_resolve"

    /**
     * Delivery states; the two fail values tell a temporary failure from a permanent one.
     */
    const val DELIVERY_STATUS_SEEN = "seen"
    const val DELIVERY_STATUS_OK = "ok"
    const val DELIVERY_STATUS_TEMPORARY_FAIL = "temporary_fail"
    const val DELIVERY_STATUS_PERMANENT_FAIL = "permanent_fail"

    /**
     * Attachment kinds, including a separate value for an attachment that is invalid.
     */
    const val ATTACHMENT_UPLOAD  = "upload"
    const val ATTACHMENT_IMAGE = "image"
    const val ATTACHMENT_FILE = "file"
    const val ATTACHMENT_INVALID = "invalid"

    const val INCOMING_MESSAGE = "incoming_message"
    const val INCOMING_VISITOR = "incoming_visitor"
    const val INCOMING_RATING = "incoming_rating"
    /**
     * Unlike its neighbours, this value lacks the incoming_ prefix, so matching by that prefix
     * misses it.
     */
    const val INCOMING_AGENT_ASSIGN = "chat_assigned"
    const val INCOMING_TEST_MESSAGE = "incoming_test_message"

    /**
     * EVENT_VISITOR_JOIN is the only event constant left out of supportedEventTypes below.
     */
    const val EVENT_VISITOR_LEAVE = "visitor_leave"
    const val EVENT_VISITOR_JOIN = "visitor_join"
    const val EVENT_VISITOR_CLOSE = "chat_visitor_close"
    const val EVENT_AGENT_JOIN = "agent_join"
    const val EVENT_AGENT_LEAVE = "agent_leave"
    const val EVENT_AGENT_ASSIGN = "agent_assign"
    const val EVENT_AGENT_UNASSIGN = "agent_unassign"
    const val EVENT_CHAT_CLOSE = "chat_close"

    const val SIMULATED = "simulated"

    const val FACEBOOK_ERROR_OUTSIDE_ALLOWED_WINDOW = "facebook.outside_allowed_window"

    /**
     * Email kinds: one for a missed chat, one for an offline message.
     */
    const val EMAIL_MISSED_CONVERSATION = "missed_chat"
    const val EMAIL_OFFLINE_MESSAGE = "offline_message"

    // get supported types of event (specific data are to be proceed only with supported type)
    val supportedEventTypes: List<String> = listOf(
            EVENT_VISITOR_LEAVE,
            EVENT_VISITOR_CLOSE,
            EVENT_AGENT_JOIN,
            EVENT_AGENT_LEAVE,
            EVENT_CHAT_CLOSE,
            EVENT_AGENT_ASSIGN,
            EVENT_AGENT_UNASSIGN
        )

    // image types eligible for compression
    val COMPRESSIONS_MIMES = listOf(
        "image/bmp",
        "image/jpeg",
        "image/tiff",
    )
}
