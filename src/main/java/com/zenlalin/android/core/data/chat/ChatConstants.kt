/*
 * Gathers the string codes that chat data uses for item types, sender subtypes, attachment kinds,
 * delivery statuses and event names. It also holds a list of image MIME types, a size limit and
 * the subset of events counted as supported. Everything is a compile-time constant except the two
 * lists, which are read-only List values created once with the object.
 */
package com.zenlalin.android.core.data.chat

object ChatConstants {
    const val TYPE_MESSAGE = "message"
    const val TYPE_EVENT = "event"
    const val TYPE_NOTE = "note"
    const val TYPE_RATING = "rate_form"
    const val TYPE_TEXT = "text"
    const val TYPE_AI_TRANSLATION = "translation"
    const val TYPE_HELP_BOT = "help"

    const val SUBTYPE_AGENT = "agent"
    const val SUBTYPE_AGENT_EXTERNAL = "agent_external"
    const val SUBTYPE_BOT = "bot"
    const val SUBTYPE_CONTACT = "contact"
    const val SUBTYPE_SYSTEM = "system"
    const val SUBTYPE_TRIGGER = "trigger"
    const val SUBTYPE_CHAT_RESOLVE = "chat_resolve"
    const val SUBTYPE_FOUND_EMAIL = "found_email"

    const val ATTACHMENT_IMAGE = "image"
    const val ATTACHMENT_INVALID = "invalid"
    const val ATTACHMENT_FILE = "file"
    const val ATTACHMENT_UPLOAD = "upload"

    const val DELIVERY_STATUS_OK = "ok"
    const val DELIVERY_STATUS_SEEN = "seen"
    const val DELIVERY_STATUS_TEMPORARY_FAIL = "temporary_fail"
    const val DELIVERY_STATUS_PERMANENT_FAIL = "permanent_fail"

    const val EVENT_VISITOR_LEAVE = "visitor_leave"
    const val EVENT_VISITOR_CLOSE = "chat_visitor_close"
    const val EVENT_VISITOR_JOIN = "visitor_join"
    const val EVENT_AGENT_JOIN = "agent_join"
    const val EVENT_AGENT_LEAVE = "agent_leave"
    const val EVENT_CHAT_CLOSE = "chat_close"

    const val EVENT_AGENT_ASSIGN = "agent_assign"
    const val EVENT_AGENT_UNASSIGN = "agent_unassign"

    const val SIMULATED = "simulated"

    /**
     * Only BMP, JPEG and TIFF are listed, so a contains check rejects any other image type, such
     * as PNG.
     */
    val COMPRESSIONS_MIMES = listOf(
        "image/bmp",
        "image/jpeg",
        "image/tiff"
    )

    const val MAX_FILE_SIZE = 20

    const val FACEBOOK_ERROR_OUTSIDE_ALLOWED_WINDOW = "facebook.outside_allowed_window"

    /**
     * Holds seven of the eight EVENT_ constants. EVENT_VISITOR_JOIN is the only one left out, so a
     * membership check against this list rejects it.
     */
    val supportedEventTypes = listOf(
        EVENT_VISITOR_LEAVE,
        EVENT_VISITOR_CLOSE,
        EVENT_AGENT_JOIN,
        EVENT_AGENT_LEAVE,
        EVENT_CHAT_CLOSE,
        EVENT_AGENT_ASSIGN,
        EVENT_AGENT_UNASSIGN
    )
}
