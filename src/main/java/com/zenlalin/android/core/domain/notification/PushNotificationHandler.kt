/*
 * Takes an incoming FCM RemoteMessage, maps its data to a PushNotification, and posts it through
 * NotificationManager. Message pushes for the chat that is currently open are skipped. Message
 * pushes are first merged with the messages of the active notification under the same id, and
 * report pushes also schedule report work. The payload id is used as the Android notification id,
 * so a later push with the same id replaces the earlier notification.
 */
package com.zenlalin.android.core.domain.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zenlalin.android.common.ui.extension.getStringFromResourceOrFallback
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.data.notification.push.report.ReportPushNotification
import com.zenlalin.android.core.domain.report.ReportActivityWorkScheduler
import com.zenlalin.android.core.mapper.notification.RemoteMessageToPushNotificationMapper
import com.zenlalin.android.core.prefmanager.FastStorage
import javax.inject.Inject

class PushNotificationHandler @Inject constructor(
    private val fastStorage: FastStorage,
    private val pushNotificationFactory: PushNotificationFactory,
    private val remoteMessageToPushNotificationMapper: RemoteMessageToPushNotificationMapper,
    private val reportActivityWorkScheduler: ReportActivityWorkScheduler
) {

    fun notify(context: Context, remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A null result from the mapper means nothing is posted. The variable is reassigned
        // because message pushes are replaced by a copy with merged messages.
        var notification = remoteMessageToPushNotificationMapper.map(data)

        if (notification != null && shouldNotify(notification)) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (notification is MessagePushNotification) {
                // The merge has to happen before create so that MessagingStyle receives the full
                // history and not just the new messages.
                notification = notification.copy(messages = parsePushNotificationWithMessages(context, notificationManager, notification))
            }

            if (notification is ReportPushNotification) {
                reportActivityWorkScheduler.scheduleWork(notification)
            }

            val androidNotification = pushNotificationFactory.create(context, notification)
            // Posting under an id that is already shown replaces that notification rather than
            // adding a second one.
            notificationManager.notify(notification.id, androidNotification)
        }
    }

    private fun shouldNotify(notificationPayload: PushNotification): Boolean {
        // Every non-message push is shown. A message push is suppressed only when its chatId
        // equals FastStorage.currentlyOpenedChat.
        return notificationPayload !is MessagePushNotification || notificationPayload.chatId != fastStorage.currentlyOpenedChat
    }

    // Keeps the messages already shown in the active notification and appends the new ones.
    private fun parsePushNotificationWithMessages(
        context: Context,
        notificationManager: NotificationManager,
        pushNotification: MessagePushNotification
    ): List<MessagePushNotification.MessageInfo> {
        // If no active notification has this id, or it carries no MessagingStyle, the earlier list
        // is empty. isMine is restored by matching the person key against KEY_IS_MINE. Old texts
        // go through the same getStringFromResourceOrFallback resolution as the new ones.
        val currentMessages = notificationManager.activeNotifications
            .firstOrNull { it.id == pushNotification.id }
            ?.notification
            ?.let { notification ->
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
            }
            ?.messages
            ?.map {
                MessagePushNotification.MessageInfo(
                    message = context.getStringFromResourceOrFallback(it.text.toString()),
                    timeMillis = it.timestamp,
                    isMine = it.person?.key == PushNotificationFactory.KEY_IS_MINE
                )
            } ?: emptyList()

        val newMessages = pushNotification.messages.map {
            it.copy(message = context.getStringFromResourceOrFallback(it.message))
        }

        return currentMessages + newMessages
    }

}
