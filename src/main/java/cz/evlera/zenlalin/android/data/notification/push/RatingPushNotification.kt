/*
 * Models a rating push notification for the kotlinx.parcelize Parcelable. It posts on the rating
 * channel unless another channel is passed, and computes its id and display text from the
 * constructor values.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcelable

import cz.evlera.zenlalin.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingPushNotification(
        val chatId: String,
        val ratingValue: Int,
        val ratingText: String,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_RATING,
        override val payload: NotificationPayload) :
        PushNotification(payload, channelId),
        Parcelable {
    /**
     * Body properties are not parcelled, so the id is recomputed from chatId after unparcelling.
     */
    override val id: Int = generateNotificationId(chatId)

    // Ratings 1, 3 and 5 are shown as emoji, any other value as its number
    val ratingValuePresentable: String = when (ratingValue) {
        1 -> "\uD83D\uDE1E"
        3 -> "\uD83D\uDE10"
        5 -> "\uD83D\uDE0A"
        else -> ratingValue.toString()
    }

    /**
     * Key names equal to the property names.
     */
    companion object {
        const val CHAT_ID = "chatId"
        const val RATING_VALUE = "ratingValue"
        const val RATING_TEXT = "ratingText"
    }
}
