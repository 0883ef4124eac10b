package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcelable
import java.math.BigDecimal

/**
 * Push notification. 
 */
abstract class PushNotification(
        open val payload: NotificationPayload,
        open val channelId: Int): Parcelable {

    companion object {
        const val TITLE = "title_i18n"
        const val TYPE = "type"
        const val MESSAGE = "message"
        const val NOTIFICATION_ID = "notificationId"
        const val AGENT_ID = "agentId"
    }

    /**
     * Returns id of this notification.
     */
    abstract val id: Int

    // Joins the character codes into one number; falls back to 100 when that fails.
    protected fun generateNotificationId(identifier: String): Int {
        // For "ab" the codes 97 and 98 join to "9798", giving 9798. An empty identifier fails to
        // parse; long ids wrap instead, because toInt keeps only the low 32 bits.
        return try {
            BigDecimal(identifier.fold("", { accumulator, char ->
                accumulator + char.toInt()
            })).toInt()
        } catch (e: Exception) {
            100
        }
    }
}
