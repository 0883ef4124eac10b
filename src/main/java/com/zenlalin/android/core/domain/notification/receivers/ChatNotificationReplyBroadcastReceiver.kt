/*
 * Handles an inline reply typed into a chat message notification. The broadcast carries the
 * MessagePushNotification attached by newIntent, and the typed text comes from the RemoteInput
 * results. A reply starting with SHORTCUT_PREFIX is looked up among the top five active shortcuts
 * and replaced by that shortcut's text when a name matches. The text is sent through
 * ChatNotificationSendUseCase on the io scheduler while goAsync keeps the broadcast open. On
 * success the same notification id is reposted with the reply appended; on IllegalStateException
 * it becomes a message-limit warning, and other errors are only logged.
 */
package com.zenlalin.android.core.domain.notification.receivers

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.extension.updateNotification
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.chat.ChatPushNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.domain.chat.usecase.ChatNotificationSendUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationFactory
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.util.extensions.disposeWith
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChatNotificationReplyBroadcastReceiver : Hilt_ChatNotificationReplyBroadcastReceiver() {

    @Inject
    lateinit var chatNotificationSendUseCase: ChatNotificationSendUseCase

    @Inject
    lateinit var pushNotificationFactory: PushNotificationFactory

    @Inject
    lateinit var shortcutsUseCase: ShortcutsUseCase

    @Inject
    lateinit var pushNotificationUseCase: PushNotificationUseCase

    @Inject
    lateinit var analyticsCollector: IAnalyticsCollector

    private val compositeDisposable = CompositeDisposable()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without the notification extra, or without reply text under KEY_NOTIFICATION_REPLY, the
        // broadcast ends without sending anything or touching the notification.
        intent.getParcelableExtra<MessagePushNotification>(KEY_PUSH_NOTIFICATION)?.let { pushNotification ->
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            remoteInput?.getString(KEY_NOTIFICATION_REPLY)?.let { replayInput ->
                // Keeps the broadcast, and so the process, alive until the send has ended.
                val pendingResult = goAsync()
                getShortcutCall(replayInput)
                    .map {
                        // For ".hi" the pair holds the shortcut list and "hi": a shortcut named
                        // "hi" sends its text, otherwise "hi" itself is sent with the prefix
                        // dropped.
                        val shortcutText = it.first.firstOrNull { shortcut ->
                            shortcut.name == it.second
                        }

                        shortcutText?.text ?: it.second
                    }
                    .flatMap { text ->
                        chatNotificationSendUseCase.sendMessageFromNotification(
                            pushNotification.chatId,
                            pushNotification.channelType,
                            pushNotification.conversationChannelId,
                            text
                        ).andThen(Single.just(text))
                    }
                    .subscribeOn(Schedulers.io())
                    .doFinally { pendingResult.finish() }
                    .subscribe({
                        // Runs only after the send completed; andThen passes on the resolved text,
                        // so a shortcut's text, not its name, appears as the reply.
                        showUpdatedNotification(pushNotification, it, context)
                    },
                    {
                        // An IllegalStateException from any step is handled as the chat message
                        // limit case; any other error is logged and the notification is left as it
                        // was.
                        when (it) {
                            is IllegalStateException -> {
                                chatMessageLimitReached(pushNotification, context)
                            }
                            else -> {
                                Timber.e(it)
                            }
                        }
                    })
                    .disposeWith(compositeDisposable)
            }
        }
    }

    // Input starting with the shortcut prefix is resolved against the top shortcuts by name
    private fun getShortcutCall(replayInput: String): Single<Pair<List<Shortcut>, String>> {
        // For ".lunch" the name is "lunch"; a bare "." gives the empty string, which only matches
        // a shortcut with an empty name.
        if (replayInput.startsWith(SHORTCUT_PREFIX)) {
            val shortcutName = replayInput.substring(1, replayInput.length)
            return shortcutsUseCase.getTop5ActiveShortcutsOrderedByUsage().map { Pair(it, shortcutName) }
        } else {
            // Recorded only for plain replies and before sending starts, so the event counts even
            // when the send later fails.
            analyticsCollector.collectEventBasedEvent("push.notification.chat.send")
            // An empty shortcut list makes the later lookup find nothing, so the input passes
            // through unchanged.
            return Single.just(Pair(listOf(), replayInput))
        }
    }

    /**
     * Replaces the replied-to notification, under the same id, with a high-priority warning whose
     * tap opens the chat screen of the main navigation graph.
     */
    private fun chatMessageLimitReached(messagePushNotification: MessagePushNotification, context: Context) {

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        val bundle = PushNotificationFactory.createChatFragmentArgs(messagePushNotification as ChatPushNotification, "chat")
        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.chatFragment)
            .setArguments(bundle)
            .createPendingIntent()

        val title = context.getString(com.zenlalin.android.common.ui.R.string.open_conversation_banner_conversation_almost_reached_title)
        val message = context.getString(com.zenlalin.android.common.ui.R.string.usage_conversation_badge_warning_notification_description)
        // channelId holds a string resource id, resolved here to the channel name.
        val channelId = context.getString(messagePushNotification.channelId)

        val soundUri = pushNotificationUseCase.getIncomingMessageNotificationSoundUri(messagePushNotification)

        val colorPrimary = ContextCompat.getColor(context, com.zenlalin.android.common.ui.R.color.colorPrimary)

        // Auto-cancel removes it once tapped; lights blink 500 ms on and 1500 ms off in the
        // primary color.
        val notification = NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setSmallIcon(com.zenlalin.android.common.ui.R.drawable.ic_notification)
            .setColor(colorPrimary)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(soundUri)
            .setLights(colorPrimary, 500, 1500)
            .build()

        notificationManagerCompat.updateNotification(messagePushNotification.id, notification)
    }

    /**
     * Copies the message list, appends the reply with the current time, and renders the copied
     * notification through the factory, leaving the received object unchanged.
     */
    private fun showUpdatedNotification(
        pushNotification: MessagePushNotification,
        replayInput: String,
        context: Context
    ) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val messages = pushNotification.messages.toMutableList().also {
            val messageInfo = MessagePushNotification.MessageInfo(replayInput, System.currentTimeMillis(), true)
            it.add(messageInfo)
        }
        val updatedPushNotification = pushNotification.copy(
            messages = messages
        )
        val notification = pushNotificationFactory.create(
            context,
            updatedPushNotification,
            true
        )

        // Posting under the same id replaces the notification that held the reply field instead of
        // adding a second one.
        notificationManagerCompat.updateNotification(updatedPushNotification.id, notification)
    }

    companion object {
        /**
         * Set by newIntent; onReceive does not check the action.
         */
        private const val ACTION_MESSAGE_REPLY = "cz.evlera.zenlalin.android.MESSAGE_REPLY"

        private const val KEY_PUSH_NOTIFICATION = "key_push_notification"
        /**
         * Must equal the result key of the RemoteInput whose results reach onReceive, or no reply
         * text is found.
         */
        const val KEY_NOTIFICATION_REPLY = "key_notification_reply"
        const val SHORTCUT_PREFIX = "."

        /**
         * Builds the explicit intent for this receiver, carrying the notification that onReceive
         * reads back.
         */
        fun newIntent(context: Context, pushNotification: MessagePushNotification): Intent {
            return Intent(context, ChatNotificationReplyBroadcastReceiver::class.java)
                .setAction(ACTION_MESSAGE_REPLY)
                .putExtra(KEY_PUSH_NOTIFICATION, pushNotification)
        }
    }
}
