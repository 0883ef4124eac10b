/*
 * Receives Firebase Cloud Messaging callbacks and routes them. Each incoming message goes first to
 * customerIoWrapper, and reaches pushNotificationHandler only when the wrapper returns false. Each
 * new token is handed to a background worker scheduler and then to the wrapper. Hilt injects both
 * fields before these callbacks run.
 */
package com.zenlalin.android.core

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenlalin.android.core.domain.notification.PushNotificationHandler
import com.zenlalin.android.core.domain.notification.scheduler.NotificationWorkScheduler
import com.zenlalin.android.core.util.notification.CustomerIoWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FirebaseService : Hilt_FirebaseService() {
    @Inject
    lateinit var customerIoWrapper: CustomerIoWrapper

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A true result means the wrapper took the message, so the handler never sees it.
        if (customerIoWrapper.onMessageReceived(this, remoteMessage)) {
            Timber.d("Push notification handled with customer io")
        } else {
            /* Otherwise handle as usual */
            pushNotificationHandler.notify(this, remoteMessage)
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Timber.w("onDeletedMessages")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("onNewToken token: $token")
        NotificationWorkScheduler(this).schedulerFirebaseTokenWorker(token)
        customerIoWrapper.onNewToken(this, token)
    }
}
