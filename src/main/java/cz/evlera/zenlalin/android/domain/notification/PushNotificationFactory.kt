/*
 * Turns a mapped PushNotification into an Android Notification on the channel the push names. make
 * looks up title and body text by resource name. It builds a tap intent that opens MainActivity
 * with a chat or visitor id. For message pushes it draws the message list in a MessagingStyle and
 * adds an inline reply action handled by ChatNotificationReplyBroadcastReceiver. The user's avatar
 * comes from JSON in FastStorage, parsed with Moshi. Each push's id is also the PendingIntent
 * request code, so pushes with different ids get separate pending intents.
 */
package cz.evlera.zenlalin.android.domain.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.UserAvatarInfo
import cz.evlera.zenlalin.android.data.notification.ChatNotificationReplyBroadcastReceiver
import cz.evlera.zenlalin.android.data.notification.push.AgentAssignPushNotification
import cz.evlera.zenlalin.android.data.notification.push.MessagePushNotification
import cz.evlera.zenlalin.android.data.notification.push.PushNotification
import cz.evlera.zenlalin.android.data.notification.push.RatingPushNotification
import cz.evlera.zenlalin.android.data.notification.push.VisitorPushNotification
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.main.MainActivity
import cz.evlera.zenlalin.android.util.extensions.pendingIntentMutableFlags
import cz.evlera.zenlalin.android.util.extensions.getStringResourceByName
import cz.evlera.zenlalin.android.util.extensions.fromBase64ToBitmap
import javax.inject.Inject

class PushNotificationFactory @Inject constructor(
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val fastStorage: FastStorage,
    private val moshi: Moshi,
) {

    /**
     * alertOnce goes to setOnlyAlertOnce, so a repost under an id that is already showing can
     * update without alerting again. It defaults to false, so by default every call alerts.
     */
    fun make(context: Context,
             pushNotification: PushNotification,
             alertOnce: Boolean = false
    ): Notification {
        val notificationTitle = getNotificationTitle(context, pushNotification.payload.title)
        val notificationMessage = getNotificationMessage(context, pushNotification)
        // The push holds a string resource id, and the channel id used is the string it resolves
        // to.
        val channelId = context.getString(pushNotification.channelId)
        val contentIntent = createIntent(context, pushNotification)
        val soundUri = pushNotificationUseCase.getIncomingMessageNotificationSoundUri(pushNotification)
        val replayAction = createReplayAction(context, pushNotification)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(notificationTitle)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(alertOnce)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(soundUri)

        // Message pushes show their text through MessagingStyle and have no plain content text,
        // while every other type shows the single line from getNotificationMessage.
        if (pushNotification is MessagePushNotification) {
            val user = createUserPerson(context)
            val visitor = Person.Builder().setName(context.getString(R.string.general_visitor)).build()
            // The conversation is owned by the visitor person. Each message is attributed to the
            // user when isMine is true and to the visitor otherwise, and messages are added in
            // list order.
            val messageStyle = NotificationCompat.MessagingStyle(visitor)
            pushNotification.messages.map { messagePushNotification ->
                messageStyle.addMessage(
                    messagePushNotification.message,
                    messagePushNotification.timeMillis,
                    if (messagePushNotification.isMine) user else visitor
                )
            }
            notificationBuilder.setStyle(messageStyle)
        } else {
            notificationBuilder.setContentText(notificationMessage)
        }
        if (replayAction != null) {
            notificationBuilder.addAction(replayAction)
        }
        return notificationBuilder.build()
    }

    /**
     * The KEY_IS_MINE key lets PushNotificationHandler tell the user's messages apart when it
     * reads this notification back.
     */
    private fun createUserPerson(context: Context): Person {
        val userPerson = Person.Builder()
            .setKey(KEY_IS_MINE)
            .setName(context.getString(R.string.general_you))
        getAvatar()?.let { bitmap ->
            userPerson.setIcon(IconCompat.createWithAdaptiveBitmap(bitmap))
        }
        return userPerson.build()
    }

    /**
     * Returns null when no avatar JSON is stored. If parsing yields null or photoBase64 is null,
     * that null still goes to fromBase64ToBitmap, whose result decides whether an icon is set.
     */
    private fun getAvatar(): Bitmap? {
        return fastStorage.userAvatarInfoJson?.let { json ->
            moshi
                .adapter(UserAvatarInfo::class.java)
                .fromJson(json)
                ?.photoBase64
                .fromBase64ToBitmap()
        }
    }

    /**
     * The payload title is a string resource name. Any exception from the lookup falls back to
     * general_unknown.
     */
    private fun getNotificationTitle(context: Context, title: String): String {
        return try {
            context.getStringResourceByName(title)
        } catch (e: Exception) {
            context.getString(R.string.general_unknown)
        }
    }

    /**
     * A rating push includes its feedback text only when ratingText is non-empty. An agent-assign
     * push names assignedBy. Any other push treats the payload message as a resource name and
     * falls back to the raw message text if the lookup throws.
     */
    private fun getNotificationMessage(context: Context, pushNotification: PushNotification): String {
        return when (pushNotification) {
            is RatingPushNotification -> {
                val rating = pushNotification
                if (rating.ratingText.isNotEmpty()) context.getString(R.string.push_notification_msg_rating_with_feedback_android, rating.ratingValuePresentable, rating.ratingText)
                else context.getString(R.string.push_notification_msg_rating_without_feedback_android, rating.ratingValuePresentable)
            }

            is AgentAssignPushNotification -> context.getString(R.string.settings_notifications_agent_assign_message_android, pushNotification.assignedBy)
            else -> {
                try {
                    context.getStringResourceByName(pushNotification.payload.message)
                } catch (e: Exception) {
                    pushNotification.payload.message
                }
            }
        }
    }

    /**
     * Message, rating and agent-assign pushes put a chatId extra, and visitor pushes put a
     * visitorId extra. Any other type gets null, so its notification has no tap action.
     */
    private fun createIntent(context: Context, notificationPayload: PushNotification): PendingIntent? {
        val extras = when (notificationPayload) {
            is MessagePushNotification -> Intent().putExtra("chatId", notificationPayload.chatId)
            is RatingPushNotification -> Intent().putExtra("chatId", notificationPayload.chatId)
            is AgentAssignPushNotification -> Intent().putExtra("chatId", notificationPayload.chatId)
            is VisitorPushNotification -> Intent().putExtra("visitorId", notificationPayload.visitorId)
            else -> null
        }
        return if (extras !== null) {
            val intent = MainActivity.newIntent(context, extras)
            // Using the push id as request code keeps the PendingIntents of different ids from
            // matching one another, since extras are not compared when matching.
            PendingIntent.getActivity(context, notificationPayload.id, intent, pendingIntentMutableFlags)
        } else {
            null
        }
    }

    /**
     * Only message pushes get an action. For any other push this returns null and make adds
     * nothing.
     */
    private fun createReplayAction(
        context: Context,
        pushNotification: PushNotification,
    ): NotificationCompat.Action? {
        var notificationAction: NotificationCompat.Action? = null
        if (pushNotification is MessagePushNotification) {
            val replyLabel = context.getString(R.string.general_reply)
            // The text the user types is delivered in the RemoteInput results under this key.
            val remoteInput = RemoteInput.Builder("key_notification_reply")
                .setLabel(replyLabel)
                .build()
            val replyIntent: Intent = ChatNotificationReplyBroadcastReceiver.newIntent(context, pushNotification)
            // The reply goes to a broadcast receiver rather than an activity, with the push id as
            // request code so each notification id keeps its own reply intent.
            val replyPendingIntent = PendingIntent.getBroadcast(
                context,
                pushNotification.id,
                replyIntent,
                pendingIntentMutableFlags
            )
            notificationAction = NotificationCompat.Action.Builder(R.drawable.ic_chats_active, replyLabel, replyPendingIntent)
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build()
        }
        return notificationAction
    }

    companion object {
        const val KEY_IS_MINE = "key_is_mine"
    }
}
