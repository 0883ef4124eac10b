/*
 * Visitor push notification, on the visitors channel unless overridden, whose id depends only on
 * visitorId.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcelable

import cz.evlera.zenlalin.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitorPushNotification(
        val visitorId: String,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_VISITORS,
        override val payload: NotificationPayload) :
        PushNotification(payload, channelId),
        Parcelable {
    /**
     * Not parcelled, so it is rebuilt from visitorId on restore.
     */
    override val id: Int = generateNotificationId(visitorId)

    companion object {
        const val VISITOR_ID = "visitorId"
    }
}
