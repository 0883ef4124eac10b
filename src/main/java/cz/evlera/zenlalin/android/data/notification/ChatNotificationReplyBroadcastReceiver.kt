/*
 * Handles a reply typed into a chat message notification. The receiver reads the original
 * notification and the typed text from the intent, then sends the text through the chat repository
 * on the IO scheduler. When the send succeeds, it redraws the notification with the reply appended
 * and records an analytics event. newIntent builds the explicit intent that the notification's
 * reply action has to carry: it stores the notification under a private key, and RemoteInput must
 * add the text under KEY_NOTIFICATION_REPLY. The injected fields are filled in during
 * super.onReceive, so they can only be used after that call.
 */
package cz.evlera.zenlalin.android.data.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import androidx.core.app.NotificationManagerCompat
import cz.evlera.zenlalin.android.data.notification.push.MessagePushNotification
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.notification.PushNotificationFactory
import cz.evlera.zenlalin.android.repository.chat.IChatRepository
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives reply from the notification.
 */
@AndroidEntryPoint
class ChatNotificationReplyBroadcastReceiver : Hilt_ChatNotificationReplyBroadcastReceiver() {

    @Inject
    lateinit var chatRepository: IChatRepository

    @Inject
    lateinit var analyticsCollector: IAnalyticsCollector

    @Inject
    lateinit var pushNotificationFactory: PushNotificationFactory

    /**
     * Handles sending chat message.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects the lateinit fields here, and reading any of them
        // before this call throws.
        super.onReceive(context, intent)

        // If the intent lacks either the notification or the typed text, there is nothing to send,
        // so the broadcast ends without doing anything.
        val messagePushNotification: MessagePushNotification = intent.getParcelableExtra(KEY_PUSH_NOTIFICATION) ?: return

        // The key must match the one the notification's RemoteInput used, which is why
        // KEY_NOTIFICATION_REPLY is public.
        val replayInput = RemoteInput.getResultsFromIntent(intent)?.getString(KEY_NOTIFICATION_REPLY) ?: return

        // Send the reply as a chat message. goAsync keeps the broadcast, and so the process, alive
        // until the send has ended.
        val pendingResult = goAsync()
        // The send runs on an IO thread. doFinally calls finish after both success and error,
        // which releases the broadcast that goAsync kept open.
        val disposable = chatRepository.sendTextMessageWithRead(messagePushNotification.chatId, messagePushNotification.channel, replayInput)
            .subscribeOn(Schedulers.io())
            .doFinally { pendingResult.finish() }
            .subscribe(
                {
                    // Update the PushNotification.
                    showUpdatedNotification(messagePushNotification, replayInput, context)

                    // Collect the analytics event.
                    analyticsCollector.collectEvent("notification.incoming-message.reply")
                },
                {
                    // On failure only the error is logged, and the notification shown to the user
                    // stays unchanged.
                    Timber.e(it)
                }
            )
        disposable.disposeWith(compositeDisposable)
    }

    private fun showUpdatedNotification(
        messagePushNotification: MessagePushNotification,
        replayInput: String,
        context: Context
    ) {
        // Create a new notification object with the input added to messages.
        val messages = messagePushNotification.messages.toMutableList()
        // The reply goes last, stamped with the current time, so it appears as the newest message.
        messages.add(MessagePushNotification.MessageInfo(replayInput, System.currentTimeMillis(), true))
        // copy keeps the id and every other field, and changes only the list of messages.
        val updatedMessagePushNotification = messagePushNotification.copy(messages = messages)

        // Make the notification.
        val notification = pushNotificationFactory.make(context, updatedMessagePushNotification, true)

        // Display the new notification.
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Because the id is the same as before, notify replaces the existing notification instead
        // of adding a second one.
        notificationManagerCompat.notify(updatedMessagePushNotification.id, notification)
    }

    companion object {
        /**
         * newIntent sets this action on the intent, but onReceive does not check it.
         */
        private const val ACTION_MESSAGE_REPLY = "cz.evlera.zenlalin.android.MESSAGE_REPLY"
        private const val KEY_PUSH_NOTIFICATION = "key_push_notification"
        const val KEY_NOTIFICATION_REPLY = "key_notification_reply"

        /**
         * Creates new Intent from given Context and Notification.
         */
        fun newIntent(context: Context, pushNotification: MessagePushNotification): Intent {
            // Naming the receiver class makes the intent explicit, so it is delivered to this
            // receiver only.
            val intent = Intent(context, ChatNotificationReplyBroadcastReceiver::class.java)
                .setAction(ACTION_MESSAGE_REPLY)
                .putExtra(KEY_PUSH_NOTIFICATION, pushNotification)
            return intent
        }

    }
}
