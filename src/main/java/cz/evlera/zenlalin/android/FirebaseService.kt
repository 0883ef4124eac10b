/*
 * Receives Firebase Cloud Messaging callbacks in a Hilt-injected service. Each incoming message
 * goes, with this service as its context, to the injected PushNotificationHandler. A refreshed
 * token is passed to a new NotificationWorkScheduler, which schedules work for it.
 */
package cz.evlera.zenlalin.android

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import cz.evlera.zenlalin.android.domain.notification.PushNotificationHandler
import cz.evlera.zenlalin.android.domain.notification.scheduler.NotificationWorkScheduler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class FirebaseService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        pushNotificationHandler.notify(this, remoteMessage)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        // Only a warning is logged; messages the server dropped are not fetched again here.
        Timber.w("onDeletedMessages")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("onNewToken")
        // The scheduler is built on the spot rather than injected, with this service as its
        // context.
        NotificationWorkScheduler(this).scheduleWork(token)
    }
}
