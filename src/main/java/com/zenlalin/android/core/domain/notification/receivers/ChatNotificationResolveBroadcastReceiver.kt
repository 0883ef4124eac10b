/*
 * Handles the resolve action on a chat notification: it schedules background work for the chat and
 * notification ids, then replaces the notification with a resolved notice carrying an undo button.
 * The scheduled work's UUID goes into the undo intent, so ChatNotificationFromUndoReceiver
 * receives both the original notification and the id of the work scheduled here. Without the
 * notification extra nothing is scheduled or shown.
 */
package com.zenlalin.android.core.domain.notification.receivers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.getPendingIntentMutableFlags
import com.zenlalin.android.common.ui.extension.updateNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.domain.notification.scheduler.NotificationWorkScheduler
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class ChatNotificationResolveBroadcastReceiver : Hilt_ChatNotificationResolveBroadcastReceiver() {

    @Inject
    lateinit var analyticsCollector: IAnalyticsCollector

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val pushNotification = intent.getParcelableExtra<MessagePushNotification>(
            KEY_CHAT_PUSH_NOTIFICATION
        ) ?: return

        // Scheduling must come before building the notification, because the returned id is
        // embedded in the undo action.
        val notificationWorkScheduler = NotificationWorkScheduler(context)
        val workerId = notificationWorkScheduler.scheduleWorkAndGetId(
            pushNotification.chatId,
            pushNotification.id
        )

        showUndoNotification(context, pushNotification, workerId)
    }

    /**
     * Posts under the original notification's id, swapping the chat message for the resolved
     * notice; with no content intent or auto-cancel, the undo action is its only interaction.
     */
    private fun showUndoNotification(
        context: Context,
        pushNotification: MessagePushNotification,
        workerId: UUID
    ) {
        val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
        val title = context.getString(R.string.push_notification_chat_resolved_title)
        val message = context.getString(R.string.push_notification_chat_resolved_message)
        // channelId holds a string resource id, resolved here to the channel name.
        val channelId = context.getString(pushNotification.channelId)

        val notification = NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(colorPrimary)
            .setContentTitle(title)
            .setContentText(message)
            .setOnlyAlertOnce(true)
            .addAction(createUndoAction(context, pushNotification, workerId))
            .build()

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.updateNotification(pushNotification.id, notification)
    }

    private fun createUndoAction(
        context: Context,
        pushNotification: MessagePushNotification,
        workerId: UUID
    ): NotificationCompat.Action {
        val title = context.getString(R.string.general_undo)

        // Carries the worker id alongside the notification so the undo receiver can refer to the
        // work scheduled in onReceive.
        val intent = ChatNotificationFromUndoReceiver.newIntent(context, pushNotification, workerId)
        // Using the notification id as request code keeps undo PendingIntents for different
        // notifications apart, since intents that differ only in extras would otherwise match the
        // same PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            pushNotification.id,
            intent,
            getPendingIntentMutableFlags()
        )

        return NotificationCompat.Action.Builder(R.drawable.ic_chats_active, title, pendingIntent)
            .setAllowGeneratedReplies(true)
            .build()
    }

    companion object {
        /**
         * Set by newIntent; onReceive reads only the extra and does not check the action.
         */
        private const val ACTION_CHAT_RESOLVE = "cz.evlera.zenlalin.android.CHAT_RESOLVE"
        private const val KEY_CHAT_PUSH_NOTIFICATION = "key.chat.push-notification"

        /**
         * Builds the explicit intent for this receiver with the notification under
         * KEY_CHAT_PUSH_NOTIFICATION, which onReceive requires.
         */
        fun newIntent(
            context: Context,
            pushNotification: MessagePushNotification
        ): Intent = Intent(context, ChatNotificationResolveBroadcastReceiver::class.java)
            .setAction(ACTION_CHAT_RESOLVE)
            .putExtra(KEY_CHAT_PUSH_NOTIFICATION, pushNotification)
    }
}
