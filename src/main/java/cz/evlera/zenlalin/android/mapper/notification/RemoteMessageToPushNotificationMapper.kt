/*
 * Turns the string data map of a push message into a typed push notification, or returns null when
 * that is not possible. map first builds a payload shared by every type, using getTitle to choose
 * the title. It then branches on "type" to build the subtype that carries the extra keys. A
 * missing required key (the !! operator throws), a non-numeric ratingValue, or an unknown type is
 * logged through Timber and yields null instead of an exception.
 */
package cz.evlera.zenlalin.android.mapper.notification

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.notification.push.AgentAssignPushNotification
import cz.evlera.zenlalin.android.data.notification.push.MessagePushNotification
import cz.evlera.zenlalin.android.data.notification.push.NotificationPayload
import cz.evlera.zenlalin.android.data.notification.push.PushNotification
import cz.evlera.zenlalin.android.data.notification.push.RatingPushNotification
import cz.evlera.zenlalin.android.data.notification.push.TestPushNotification
import cz.evlera.zenlalin.android.data.notification.push.VisitorPushNotification
import cz.evlera.zenlalin.android.mapper.Mapper
import timber.log.Timber
import javax.inject.Inject

class RemoteMessageToPushNotificationMapper @Inject constructor() : Mapper<Map<String, String>, PushNotification?> {
    override fun map(input: Map<String, String>): PushNotification? {
        return try {
            // Every type must carry type, message, notificationId and agentId, even types that
            // never read them. The title is computed first, so a missing "type" fails inside
            // getTitle.
            val notificationPayload = NotificationPayload(
                title = getTitle(input["type"]!!, input),
                type = input["type"]!!,
                message = input["message"]!!,
                notificationId = input["notificationId"]!!,
                agentId = input["agentId"]!!
            )
            // Example: {type=incoming_rating, ratingValue=4, chatId=c1, …} gives a
            // RatingPushNotification with value 4 and text "" when ratingText is absent. A
            // ratingValue of "4.5" throws in toInt and the result is null.
            when (notificationPayload.type) {
                "incoming_visitor" -> VisitorPushNotification(
                    visitorId = input["visitorId"]!!,
                    notification = notificationPayload
                )
                "incoming_rating" -> RatingPushNotification(
                    chatId = input["chatId"]!!,
                    value = input["ratingValue"]!!.toInt(),
                    text = input["ratingText"] ?: "",
                    notification = notificationPayload
                )
                "chat_assigned" -> AgentAssignPushNotification(
                    chatId = input["chatId"]!!,
                    assignedByAgentId = input["assignedBy"]!!,
                    notification = notificationPayload
                )
                "incoming_test_message" -> TestPushNotification(
                    testNotificationId = input["testNotificationId"]!!,
                    notification = notificationPayload
                )
                "incoming_message" -> MessagePushNotification(
                    chatId = input["chatId"]!!,
                    channel = Channel(input["channelType"]!!),
                    lastMessages = listOf(
                        MessagePushNotification.MessageInfo(
                            messageText = input["message"]!!,
                            timestamp = System.currentTimeMillis(),
                            isHtmlMessage = false
                        )
                    ),
                    notification = notificationPayload
                )
                else -> {
                    // An unknown type is logged but not thrown, so it ends in null without going
                    // through the catch block below.
                    Timber.e(IllegalStateException("Unknown remote message type"))
                    null
                }
            }
        } catch (e: Exception) {
            // Catches any Exception, which covers the NullPointerException from a missing key and
            // the NumberFormatException from toInt.
            Timber.e(e)
            return null
        }
    }

    private fun getTitle(type: String, input: Map<String, String>): String {
        return when (type) {
            // Rating notifications use their message as the title
            "incoming_rating" -> input["message"]!!
            "chat_assigned" -> "push_notification_chat_assign_title"
            else -> input["title_i18n"]!!
        }
    }
}
