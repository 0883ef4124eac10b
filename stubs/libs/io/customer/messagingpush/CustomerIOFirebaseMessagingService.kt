// Stands in for the Customer.io SDK's io.customer.messagingpush.CustomerIOFirebaseMessagingService
// (SDK not served, outside service): keeps the device token on the CustomerIO instance. It shows no
// notifications, so it reports every message as not handled and leaves it to the app.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO

class CustomerIOFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean = false

        @JvmStatic
        fun onNewToken(context: Context, token: String) {
            CustomerIO.instanceOrNull()?.deviceToken = token
        }
    }
}
