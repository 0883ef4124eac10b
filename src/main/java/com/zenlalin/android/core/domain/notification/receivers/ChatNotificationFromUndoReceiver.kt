/*
 * Handles the undo of a pending resolve action on a chat message notification. newIntent packs the
 * message push, the resolve worker's WorkManager id and a private action into an explicit Intent.
 * onReceive cancels that work, rebuilds the notification through the injected
 * PushNotificationFactory, and posts it again under the push's id.
 */
package com.zenlalin.android.core.domain.notification.receivers

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.zenlalin.android.common.ui.extension.updateNotification
import com.zenlalin.android.core.data.notification.push.chat.MessagePushNotification
import com.zenlalin.android.core.domain.notification.PushNotificationFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class ChatNotificationFromUndoReceiver : Hilt_ChatNotificationFromUndoReceiver() {

    @Inject
    lateinit var pushNotificationFactory: PushNotificationFactory

    companion object {
        private const val ACTION_MESSAGE_FROM_UNDO = "cz.evlera.zenlalin.android.MESSAGE_FROM_UNDO"
        private const val KEY_PUSH_NOTIFICATION = "key_push_notification"
        private const val KEY_RESOLVE_WORKER_ID = "key_push_resolve_worker_id"

        /**
         * Builds an explicit Intent aimed at this receiver. The UUID goes in as a Serializable
         * extra and the push as a Parcelable, matching how onReceive reads each back.
         */
        fun newIntent(
            context: Context,
            pushNotification: MessagePushNotification,
            resolveWorkerId: UUID
        ): Intent {
            return Intent(context, ChatNotificationFromUndoReceiver::class.java)
                .setAction(ACTION_MESSAGE_FROM_UNDO)
                .putExtra(KEY_PUSH_NOTIFICATION, pushNotification)
                .putExtra(KEY_RESOLVE_WORKER_ID, resolveWorkerId)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class does field injection here, so this call must come before
        // pushNotificationFactory is used.
        super.onReceive(context, intent)
        // Cancel the pending resolve work and bring the message notification back
        val resolveWorkerId = intent.getSerializableExtra(KEY_RESOLVE_WORKER_ID) as UUID
        // The cast expects the extra that newIntent always puts. The work is cancelled before the
        // push is read, so the resolve is stopped even when the push extra is missing.
        WorkManager.getInstance(context)
            .cancelWorkById(resolveWorkerId)

        // Without the push there is nothing to rebuild, so the receiver returns after cancelling
        // the work.
        val pushNotification =
            intent.getParcelableExtra<MessagePushNotification>(
                KEY_PUSH_NOTIFICATION
            ) ?: return

        val notification = pushNotificationFactory.create(context, pushNotification, true)
        val notificationManager = NotificationManagerCompat.from(context)

        // Uses the push's own id, so the rebuilt notification is keyed the same as the message it
        // restores.
        notificationManager.updateNotification(pushNotification.id, notification)
    }

}
