package com.zenlalin.android.core.data.notification.push.chat

import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.chat.message.rating.RatingChatMessage
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import kotlinx.parcelize.Parcelize

/**
 * Representation of [ChatPushNotification]. This object model used within android system.
 */
@Parcelize
data class RatingPushNotification(
    /**
     * Rating score as a number.
     */
    val ratingValue: Int,

    /**
     * Rating score as a text.
     */
    val ratingText: String,

    override val chatId: String,
    override val visitorId: String?,
    override val contactId: String?,
    override val payload: NotificationPayload,

    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_RATING
) : ChatPushNotification(chatId, visitorId, contactId, payload, channelId) {

    /**
     * Outside the constructor, so not parcelled; rebuilt from chatId whenever the object is
     * recreated.
     */
    override val id: Int = generateNotificationId(chatId)

    /**
     * Rating score presented as an emoji.
     */
    val ratingValuePresentable: String = when (ratingValue) {
        // Only 1, 3 and 5 get an emoji; any other value, e.g. 4 or 0, falls through to its digits,
        // "4" or "0".
        RatingChatMessage.RATING_BAD -> "\uD83D\uDE1E" // Sad
        RatingChatMessage.RATING_AVERAGE -> "\uD83D\uDE10" // Neutral
        RatingChatMessage.RATING_PERFECT -> "\uD83D\uDE0A" // Happy
        else -> ratingValue.toString()
    }


    companion object {

        const val RATING_VALUE = "ratingValue"
        const val RATING_TEXT = "ratingText"
    }
}
