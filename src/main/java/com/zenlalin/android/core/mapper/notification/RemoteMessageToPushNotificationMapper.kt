/*
 * Turns the string map of an incoming push message into a typed PushNotification. The map is first
 * reduced to a shared NotificationPayload, whose title and message come from getTitle and
 * getMessage. The type string then picks which subclass to build from further keys. Unknown types
 * and any missing or malformed required field yield null instead of an exception.
 */
package com.zenlalin.android.core.mapper.notification

import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.data.notification.push.TestPushNotification
import com.zenlalin.android.core.data.notification.push.chat.AgentAssignPushNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.data.notification.push.chat.RatingPushNotification
import com.zenlalin.android.core.data.notification.push.chat.UnansweredChatPushNotification
import com.zenlalin.android.core.data.notification.push.contact.NewContactPushNotification
import com.zenlalin.android.core.data.notification.push.report.ReportPushNotification
import com.zenlalin.android.core.data.notification.push.usage.UsagePushNotification
import com.zenlalin.android.core.data.notification.push.visitor.VisitorPushNotification
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.mapper.Mapper
import javax.inject.Inject
import timber.log.Timber

/**
 * Declared over Any to fit the generic Mapper interface; callers that already hold a Map<String,
 * String> can call the typed overload directly.
 */
class RemoteMessageToPushNotificationMapper @Inject constructor() : Mapper<Any, PushNotification?> {

    override fun map(input: Any): PushNotification? {
        // The cast checks only that input is a Map; its key and value types are erased and not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return map(input as Map<String, String>)
    }

    /**
     * A !! on a missing key throws NullPointerException, and toInt or toLong on a non-numeric
     * value throws NumberFormatException. Both are caught below, logged and turned into null.
     */
    fun map(input: Map<String, String>): PushNotification? = try {
        // Each raw entry is logged at debug level before parsing, so the message stays visible
        // even when parsing fails.
        input.entries.forEach {
            Timber.d("key: ${it.key}, value: ${it.value}")
        }

        // Built before any subclass: type, notificationId and agentId must be present and getTitle
        // and getMessage must succeed. For example, a map without agentId returns null even for a
        // known type.
        val payload = NotificationPayload(
            title = getTitle(input["type"]!!, input),
            type = input["type"]!!,
            message = getMessage(input["type"]!!, input),
            notificationId = input["notificationId"]!!,
            agentId = input["agentId"]!!
        )
        when {
            // The single message entry is stamped with the device's time at parsing, not a time
            // from the payload, and is marked as not the user's own. Here channelId and vid may be
            // absent.
            payload.type == "incoming_message" -> MessagePushNotification(
                channelType = input["channelType"]!!,
                conversationChannelId = input["channelId"],
                messages = listOf(
                    MessagePushNotification.MessageInfo(
                        message = input["message"]!!,
                        timeMillis = System.currentTimeMillis(),
                        isMine = false
                    )
                ), chatId = input["chatId"]!!,
                visitorId = input["vid"],
                contactId = input["contactId"]!!,
                payload = payload
            )
            payload.type == "incoming_visitor" -> VisitorPushNotification(
                visitorId = input["visitorId"]!!,
                payload = payload
            )
            // ratingValue must parse as an Int, and a missing ratingText becomes an empty string.
            // For this type the title is the message field (see getTitle).
            payload.type == "incoming_rating" -> RatingPushNotification(
                chatId = input["chatId"]!!,
                visitorId = input["vid"],
                contactId = input["contactId"]!!,
                ratingValue = input["ratingValue"]!!.toInt(),
                ratingText = input["ratingText"] ?: "",
                payload = payload
            )
            payload.type == "chat_assigned" -> AgentAssignPushNotification(
                assignedBy = input["assignedBy"]!!,
                chatId = input["chatId"]!!,
                visitorId = input["vid"],
                contactId = input["contactId"]!!,
                payload = payload
            )
            payload.type == "contact_acquired_chatbot" -> NewContactPushNotification(
                contactId = input["contactId"]!!,
                payload = payload
            )
            payload.type == "incoming_test_message" -> TestPushNotification(
                testNotificationId = input["testNotificationId"]!!,
                payload = payload
            )
            // Usage types read usage and limit as Long and threshold as Int. For example, usage
            // "950", limit "1000" and threshold "90" give 950L, 1000L and 90, with the usage kind
            // and id chosen per type by UsagePushNotification.
            UsagePushNotification.usageNotificationTypes.contains(payload.type) -> UsagePushNotification(
                usage = UsagePushNotification.getUsageTypeFromNotificationType(
                    payload.type,
                    input["usage"]!!.toLong(),
                    input["limit"]!!.toLong()
                ),
                threshold = input["threshold"]!!.toInt(),
                id = UsagePushNotification.getIdFromNotificationType(payload.type),
                payload = payload
            )
            // A missing or unrecognised reportType falls back to WEEKLY instead of failing, but
            // reportVersion must parse as an Int.
            payload.type == "report" -> ReportPushNotification(
                reportId = input["reportId"]!!,
                version = input["reportVersion"]!!.toInt(),
                intervalType = ReportIntervalType.values().find { it.key == input["reportType"] }
                    ?: ReportIntervalType.WEEKLY,
                payload = payload
            )

            // Unlike the other chat types, contactId is optional here.
            payload.type == "unanswered_chat" ->
                UnansweredChatPushNotification(
                    chatId = input["chatId"]!!,
                    visitorId = input["vid"],
                    contactId = input["contactId"],
                    payload = payload
                )

            else -> {
                // An unknown type is logged as an error and returns null without throwing.
                Timber.e(IllegalStateException("Unknown remote message type of: ${payload.type}"))
                null
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /**
     * Usage types get a key built from type and threshold: threshold "080" goes through toInt and
     * becomes 80, giving push_notification_<type>_title_80. Ratings reuse the message text, chat
     * assignment uses a fixed key, and every other type must carry title_i18n.
     */
    private fun getTitle(type: String, input: Map<String, String>): String {
        return when {
            UsagePushNotification.usageNotificationTypes.contains(type) -> "push_notification_${type}_title_${input["threshold"]!!.toInt()}"
            type == "incoming_rating" -> input["message"]!!
            type == "chat_assigned" -> "push_notification_chat_assign_title"
            else -> input["title_i18n"]!!
        }
    }

    /**
     * Usage types get a key built like the title but with _message_; every other type must carry
     * message, or payload construction throws and the map yields null.
     */
    private fun getMessage(type: String, input: Map<String, String>): String {
        return when {
            UsagePushNotification.usageNotificationTypes.contains(type) -> "push_notification_${type}_message_${input["threshold"]!!.toInt()}"
            else -> input["message"]!!
        }
    }
}
