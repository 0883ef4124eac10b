/*
 * Pairs a conversation rating value and optional message, and picks a face drawable for that
 * value.
 */
package com.zenlalin.android.core.data.chat.message.rating

import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R

data class ConversationRating(
        val message: String?,
        val value: Int
) {
    @get:DrawableRes
    val icon: Int
        get() {
            // With RATING_BAD at 1 and RATING_PERFECT at 5, values 1 or lower give angry, 5 or
            // higher give happy, and 2 to 4 give meh.
            return when {
                value <= RatingChatMessage.RATING_BAD -> R.drawable.ic_smile_angry
                value >= RatingChatMessage.RATING_PERFECT -> R.drawable.ic_smile_happy
                else -> R.drawable.ic_smile_meh
            }
        }
}
