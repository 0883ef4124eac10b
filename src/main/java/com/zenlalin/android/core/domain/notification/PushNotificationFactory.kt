/*
 * Turns a PushNotification into a ready-to-post Android Notification. create fills one
 * NotificationCompat.Builder in a fixed order: title and message from string resources named in
 * the payload, a deep-link PendingIntent chosen by the payload's subtype, the shared base fields,
 * then a style and finally the actions. Only message pushes get a MessagingStyle and reply/resolve
 * actions. The user's avatar comes from FastStorage. Reply choices come from ShortcutsUseCase and
 * are fetched by blocking on an io-scheduler thread while the notification is built.
 */
package com.zenlalin.android.core.domain.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.getPendingIntentMutableFlags
import com.zenlalin.android.common.ui.extension.getStringFromResourceOrFallback
import com.zenlalin.android.common.ui.extension.getStringResourceByName
import com.zenlalin.android.core.R as CoreR
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.data.notification.push.chat.AgentAssignPushNotification
import com.zenlalin.android.core.data.notification.push.chat.ChatPushNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.data.notification.push.chat.RatingPushNotification
import com.zenlalin.android.core.data.notification.push.contact.NewContactPushNotification
import com.zenlalin.android.core.data.notification.push.report.ReportPushNotification
import com.zenlalin.android.core.data.notification.push.usage.UsagePushNotification
import com.zenlalin.android.core.data.notification.push.visitor.VisitorPushNotification
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.domain.notification.receivers.ChatNotificationReplyBroadcastReceiver
import com.zenlalin.android.core.domain.notification.receivers.ChatNotificationResolveBroadcastReceiver
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.fromBase64ToBitmap
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.random.Random

class PushNotificationFactory @Inject constructor(
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val fastStorage: FastStorage,
    private val shortcutsUseCase: ShortcutsUseCase
) {

    /**
     * alertOnce goes to setOnlyAlertOnce: when true, reposting under an id that is already shown
     * updates the notification without sounding again. The content intent may be null for subtypes
     * that have no deep-link destination.
     */
    fun create(context: Context, pushNotification: PushNotification, alertOnce: Boolean = false): Notification {
        val notificationTitle = getNotificationTitle(context, pushNotification)
        val notificationMessage = getNotificationMessage(context, pushNotification)
        val channelId = context.getString(pushNotification.channelId)
        val intent = createIntent(context, pushNotification)
        val incomingMessageNotificationSoundUri = pushNotificationUseCase.getIncomingMessageNotificationSoundUri(pushNotification)
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        // The primary color tints the small icon and also drives the LED, which setLights pulses
        // at 500 ms on and 1500 ms off.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(color)
            .setContentTitle(notificationTitle)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(alertOnce)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(incomingMessageNotificationSoundUri)
            .setLights(color, 500, 1500)

        // Style runs after the base fields because it decides whether content text is set at all;
        // message pushes show their text only through MessagingStyle.
        setNotificationStyle(pushNotification, context, notificationBuilder, notificationMessage)
        setNotificationActions(pushNotification, context, notificationBuilder)

        return notificationBuilder.build()
    }

    /**
     * The KEY_IS_MINE key matters beyond display. PushNotificationHandler reads it back from an
     * active notification to restore isMine when it merges old messages with new ones.
     */
    private fun createUserPerson(context: Context): Person {
        val personBuilder = Person.Builder()
            .setKey(KEY_IS_MINE)
            .setName(context.getString(R.string.general_you))

        // No icon is set when no avatar string is stored or when fromBase64ToBitmap returns null.
        getAvatar()?.let {
            personBuilder.setIcon(IconCompat.createWithAdaptiveBitmap(it))
        }

        return personBuilder.build()
    }

    private fun getAvatar(): Bitmap? {
        return fastStorage.userAvatarBase64?.fromBase64ToBitmap()
    }

    /**
     * payload.title is a resource name, not display text. Any exception during lookup, such as a
     * name with no matching resource, yields general_unknown. Usage pushes pass used and limit as
     * two separate format arguments: used 80 and limit 100 give "80" and "100".
     */
    private fun getNotificationTitle(context: Context, pushNotification: PushNotification): String {
        return try {
            if (pushNotification is UsagePushNotification) {
                context.getStringResourceByName(
                    pushNotification.payload.title,
                    pushNotification.usage.used.toString(),
                    pushNotification.usage.limit.toString()
                )
            } else {
                context.getStringResourceByName(pushNotification.payload.title)
            }
        } catch (e: Exception) {
            context.getString(R.string.general_unknown)
        }
    }

    private fun getNotificationMessage(context: Context, pushNotification: PushNotification): String {
        return when (pushNotification) {
            is RatingPushNotification -> {
                // The feedback format is chosen only when ratingText is non-empty; an empty string
                // falls to the format with the rating value alone.
                if (pushNotification.ratingText.isNotEmpty()) {
                    context.getString(
                        R.string.push_notification_msg_rating_with_feedback_android,
                        pushNotification.ratingValuePresentable,
                        pushNotification.ratingText
                    )
                } else {
                    context.getString(
                        R.string.push_notification_msg_rating_without_feedback_android,
                        pushNotification.ratingValuePresentable
                    )
                }
            }
            is AgentAssignPushNotification -> {
                context.getString(R.string.settings_notifications_agent_assign_message_android, pushNotification.assignedBy)
            }
            is UsagePushNotification -> {
                // Unlike the title, the usage message gets a single combined argument: used 80 and
                // limit 100 give "80/100". If the lookup fails, the raw payload message string is
                // shown as-is.
                try {
                    context.getStringResourceByName(
                        pushNotification.payload.message,
                        pushNotification.usage.used.toString() + "/" + pushNotification.usage.limit.toString()
                    )
                } catch (e: Exception) {
                    pushNotification.payload.message
                }
            }
            else -> {
                // All other subtypes pass no format arguments.
                context.getStringFromResourceOrFallback(pushNotification.payload.message)
            }
        }
    }

    private fun createIntent(context: Context, notificationPayload: PushNotification): PendingIntent? {
        // Each supported subtype maps to a destination in navigation_main plus its arguments. The
        // visitor and contact profiles both use the "dto" key. The visitor variant fills only
        // visitorId and the contact variant only contactId, leaving the other id null.
        val (intentId, intentArgs) = when (notificationPayload) {
            is ChatPushNotification -> CoreR.id.chatFragment to createChatFragmentArgs(notificationPayload, KEY_CHAT)
            is VisitorPushNotification -> CoreR.id.visitorProfileFragment to bundleOf(
                "dto" to VisitorProfileDto(
                    notificationPayload.visitorId,
                    null,
                    VisitorProfileSourceDirection.OTHER,
                    ConversationType.AGENT,
                    openFromNotification = true
                )
            )
            is NewContactPushNotification -> CoreR.id.contactProfileFragment to bundleOf(
                    "dto" to VisitorProfileDto(
                        null,
                        notificationPayload.contactId,
                        VisitorProfileSourceDirection.CONTACT_LIST,
                        ConversationType.AGENT,
                        openFromNotification = true
                    )
            )
            is UsagePushNotification -> CoreR.id.usageListFragment to bundleOf(
                "usageTarget" to notificationPayload.usage,
                THRESHOLD to notificationPayload.threshold
            )
            is ReportPushNotification -> CoreR.id.reportFragment to bundleOf(
                "reportId" to notificationPayload.reportId,
                "source" to "notification"
            )
            else -> {
                // Returns from createIntent itself, not just from the when, so no deep link is
                // built for these subtypes.
                return null
            }
        }

        // The PendingIntent starts a synthetic back stack through navigation_main. The random
        // request code makes each PendingIntent distinct in practice, so FLAG_UPDATE_CURRENT does
        // not overwrite another notification's arguments.
        return NavDeepLinkBuilder(context)
            .setGraph(CoreR.navigation.navigation_main)
            .setDestination(intentId)
            .setArguments(intentArgs)
            .createTaskStackBuilder()
            .getPendingIntent(Random.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun setNotificationStyle(
        pushNotification: PushNotification,
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        message: String
    ) {
        // Messages with isMine are attributed to the user Person; all others go to one generic
        // person named by push_notification_title. Messages are added in list order, which the
        // handler arranges as earlier shown messages first.
        if (pushNotification is MessagePushNotification) {
            val user = createUserPerson(context)
            val unknownPerson = Person.Builder()
                .setName(context.getString(R.string.push_notification_title))
                .build()
            val messagingStyle = NotificationCompat.MessagingStyle(unknownPerson)

            pushNotification.messages.forEach {
                messagingStyle.addMessage(it.message, it.timeMillis, if (it.isMine) user else unknownPerson)
            }

            notificationBuilder.setStyle(messagingStyle)
        } else {
            // Both branches set the same content text. Usage pushes also get BigTextStyle so the
            // longer usage message can expand.
            if (pushNotification is UsagePushNotification) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
                notificationBuilder.setContentText(message)
            } else {
                notificationBuilder.setContentText(message)
            }
        }
    }

    private fun setNotificationActions(pushNotification: PushNotification, context: Context, notificationBuilder: NotificationCompat.Builder) {
        // Only message pushes get actions, added reply first and then resolve.
        if (pushNotification is MessagePushNotification) {
            notificationBuilder.addAction(createReplyAction(context, pushNotification))
            notificationBuilder.addAction(createResolveAction(context, pushNotification))
        }
    }

    private fun createReplyAction(context: Context, pushNotification: MessagePushNotification): NotificationCompat.Action {
        // blockingGet holds the calling thread until the shortcut names arrive, with the work
        // running on Schedulers.io(). Any error, including a timeout, gives an empty array, so the
        // reply action is still built with no preset choices.
        val shortcuts = try {
            shortcutsUseCase.getShortcutsNameForNotificationChoicesWithTimeout()
                .subscribeOn(Schedulers.io())
                .blockingGet()
        } catch (e: Exception) {
            emptyArray<String>()
        }
        val title = context.getString(R.string.general_reply)
        // The typed reply is stored under this key, so code reading the reply must use the same
        // string.
        val remoteInput = RemoteInput.Builder("key_notification_reply")
            .setLabel(title)
            .setChoices(shortcuts)
            .build()
        val intent = ChatNotificationReplyBroadcastReceiver.newIntent(context, pushNotification)
        // Reply and resolve share pushNotification.id as the request code. They stay separate
        // PendingIntents because their intents come from different receivers' newIntent. Mutable
        // flags let the system add the RemoteInput result to the broadcast intent.
        val pendingIntent = PendingIntent.getBroadcast(context, pushNotification.id, intent, getPendingIntentMutableFlags())
        return NotificationCompat.Action.Builder(R.drawable.ic_chats_active, title, pendingIntent)
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()
    }

    private fun createResolveAction(context: Context, pushNotification: MessagePushNotification): NotificationCompat.Action {
        val title = context.getString(R.string.conversation_detail_menu_resolve)
        val intent = ChatNotificationResolveBroadcastReceiver.newIntent(context, pushNotification)
        val pendingIntent = PendingIntent.getBroadcast(context, pushNotification.id, intent, getPendingIntentMutableFlags())
        return NotificationCompat.Action.Builder(
            R.drawable.ic_check,
            title,
            pendingIntent
        ).build()
    }

    /**
     * KEY_IS_MINE is also read by PushNotificationHandler, so renaming it changes how merged
     * messages are attributed.
     */
    companion object {
        const val KEY_CHAT = "chat"
        const val KEY_IS_MINE = "key_is_mine"
        const val THRESHOLD = "threshold"

        /**
         * pushNotificationDirection is stored as the analytics key in ChatStartConfig; this
         * factory passes KEY_CHAT. The config is built for an agent conversation, with the
         * remaining optional fields null or false.
         */
        fun createChatFragmentArgs(data: ChatPushNotification, pushNotificationDirection: String): Bundle {
            return bundleOf(
                "startConfig" to ChatStartConfig(
                    data.chatId,
                    data.visitorId,
                    data.contactId,
                    null,
                    null,
                    null,
                    ConversationType.AGENT,
                    false,
                    false,
                    pushNotificationAnalyticsKey = pushNotificationDirection
                )
            )
        }
    }
}
