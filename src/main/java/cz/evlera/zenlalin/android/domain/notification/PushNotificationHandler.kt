/*
 * Handles a received Firebase RemoteMessage. Its data map is mapped to a PushNotification, passed
 * to analytics scheduling and filtered, then built by PushNotificationFactory and posted under the
 * push's id. Posting with an id that is already showing replaces that notification. So on API 23+
 * a message push first reads back the messages of the active notification with the same id and
 * puts them ahead of its own, letting the conversation grow instead of being overwritten.
 */
package cz.evlera.zenlalin.android.domain.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import cz.evlera.zenlalin.android.data.notification.push.MessagePushNotification
import cz.evlera.zenlalin.android.data.notification.push.PushNotification
import cz.evlera.zenlalin.android.domain.analytics.scheduler.AnalyticsWorkScheduler
import cz.evlera.zenlalin.android.domain.notification.PushNotificationFactory.Companion.KEY_IS_MINE
import cz.evlera.zenlalin.android.mapper.notification.RemoteMessageToPushNotificationMapper
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import javax.inject.Inject

class PushNotificationHandler @Inject constructor(
    private val fastStorage: FastStorage,
    private val pushNotificationFactory: PushNotificationFactory,
    private val remoteMessageToPushNotificationMapper: RemoteMessageToPushNotificationMapper,
    private val analyticsWorkScheduler: AnalyticsWorkScheduler,
) {

    fun notify(context: Context, remoteMessage: RemoteMessage) {
        // scheduleWork receives the mapped value before the null check. It runs even when mapping
        // gives null, and also for pushes that shouldNotify later suppresses.
        remoteMessageToPushNotificationMapper.map(remoteMessage.data)
            .also { analyticsWorkScheduler.scheduleWork(it) }
            ?.let { pushNotification ->
                if (shouldNotify(pushNotification)) {
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // activeNotifications needs API 23. On older versions only the new push's
                    // messages are shown.
                    val notificationToShow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pushNotification is MessagePushNotification) {
                        pushNotification.copy(messages = parseMessagesFromPreviousNotification(notificationManager, pushNotification))
                    } else pushNotification
                    val notification = pushNotificationFactory.make(
                        context = context,
                        pushNotification = notificationToShow,
                    )
                    notificationManager.notify(notificationToShow.id, notification)
                }
            }
    }

    /**
     * Returns true for every non-message push. A message push is suppressed only when its chatId
     * equals currentlyOpenedChat, so messages for the chat on screen produce no notification.
     */
    private fun shouldNotify(notificationPayload: PushNotification): Boolean {
        return notificationPayload !is MessagePushNotification ||
            notificationPayload.chatId != fastStorage.currentlyOpenedChat
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun parseMessagesFromPreviousNotification(
        notificationManager: NotificationManager,
        pushNotification: MessagePushNotification,
    ): List<MessagePushNotification.MessageInfo> {
        val previousNotification =
            notificationManager.activeNotifications.find { notification -> notification.id == pushNotification.id }

        // Messages are recovered from the MessagingStyle the factory stored. isMine is rebuilt by
        // matching the person key against KEY_IS_MINE, and the visitor person has no key, so its
        // messages come back as false. With no matching active notification or no style, the
        // result is empty.
        val parsedMessagesFromNotification = previousNotification?.notification
            ?.let { notification ->
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)
            }
            ?.messages
            ?.map { message ->
                MessagePushNotification.MessageInfo(
                    message = message.text.toString(),
                    timeMillis = message.timestamp,
                    isMine = message.person?.key == KEY_IS_MINE,
                )
            }.orEmpty()

        // Older messages come first and new ones last. For example, 2 shown messages plus 1 new
        // one give a 3-entry list ending with the new message.
        return parsedMessagesFromNotification + pushNotification.messages
    }
}
