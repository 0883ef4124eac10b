/*
 * Holds one visitor rating as a displayable chat message and maps its numeric score to a smiley
 * drawable.
 */
package cz.evlera.zenlalin.android.data.chat.message.rating

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage

data class RatingMessage(
    val id: String,
    val visitorId: String?,
    val value: Int,
    val message: String?,
    val sentTimestamp: Long?,
    @Transient val avatarSource: AvatarSource?
) : DisplayMessage {
    companion object {
        const val RATING_BAD = 1
        const val RATING_AVERAGE = 3
        const val RATING_PERFECT = 5
    }

    /**
     * A value of 1 or below gives the angry face, 5 or above the happy face, and 2, 3 or 4 the
     * neutral face.
     */
    val icon: Int
        get() = when {
            value <= RATING_BAD -> R.drawable.ic_smile_angry
            value >= RATING_PERFECT -> R.drawable.ic_smile_happy
            else -> R.drawable.ic_smile_meh
        }
}
