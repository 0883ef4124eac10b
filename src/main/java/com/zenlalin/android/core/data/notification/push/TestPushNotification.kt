/*
 * Push notification whose id comes from a separate test id string and whose channel defaults to
 * the messages channel.
 */
package com.zenlalin.android.core.data.notification.push

import androidx.annotation.StringRes
import com.zenlalin.android.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class TestPushNotification(
    val testNotificationId: String,
    override val payload: NotificationPayload,
    @StringRes override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_MESSAGES
) : PushNotification(payload, channelId) {

    /**
     * A numeric string such as "42" is used as is. Text or values outside the Int range make
     * parseInt throw, and the id then comes from the character codes instead.
     */
    override val id: Int = try {
        Integer.parseInt(testNotificationId)
    } catch (e: Exception) {
        generateNotificationId(testNotificationId)
    }
}
