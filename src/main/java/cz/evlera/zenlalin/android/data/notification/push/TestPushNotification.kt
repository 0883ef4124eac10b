/*
 * Test push notification on the messages channel whose notification id comes from its test id
 * string.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcelable

import cz.evlera.zenlalin.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class TestPushNotification(
        val testNotificationId: String,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_MESSAGES,
        override val payload: NotificationPayload) :
        PushNotification(payload, channelId),
        Parcelable {
    // A numeric test id is used as is, anything else is hashed
    override val id: Int = try {
        // For example "42" gives id 42, while "abc", or "3000000000" which overflows Int, throws
        // and falls to the hashed branch.
        testNotificationId.toInt()
    } catch (e: Exception) {
        generateNotificationId(testNotificationId)
    }

    companion object {
        const val TEST_NOTIFICATION_ID = "testNotificationId"
    }
}
