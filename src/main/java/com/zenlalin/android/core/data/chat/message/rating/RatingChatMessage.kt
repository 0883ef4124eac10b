/*
 * A chat item for a visitor's rating of a conversation, with optional message, sent time and
 * avatar; avatarSource is marked transient, so serialization skips its field.
 */
package com.zenlalin.android.core.data.chat.message.rating

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.DisplayMessage

data class RatingChatMessage(
        val id: String,
        val visitorId: String?,
        val value: Int,
        val message: String?,
        val sentTimestamp: Long?,
        @Transient
        val avatarSource: AvatarSource?
) : DisplayMessage {
        /**
         * Points on a 1 to 5 scale; ConversationRating.icon uses RATING_BAD and RATING_PERFECT as
         * its angry and happy cutoffs.
         */
        companion object {
                const val RATING_PERFECT = 5
                const val RATING_AVERAGE = 3
                const val RATING_BAD = 1
        }
}
