/*
 * Renders a rating message: the sender's avatar, the sent time, a smiley with tinted stars chosen
 * by the rating value, and an optional comment. bind fills every view from one RatingChatMessage
 * and passes the icon and tint choice to setupStarredIcon.
 */
package com.zenlalin.android.feature.chat.adapter.chat.rating

import android.graphics.PorterDuff

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.core.data.chat.message.rating.RatingChatMessage
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.databinding.ChatMessageRatingExtendedBinding

class RatingMessageViewHolder(
    private val binding: ChatMessageRatingExtendedBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RatingChatMessage) {
        binding.avatar.setup(item.avatarSource)

        binding.time.text = item.sentTimestamp.parseToDisplayTime(binding.root.context, false)

        // A value at or below RATING_BAD gets the angry face, one at or above RATING_PERFECT gets
        // the happy face, and anything strictly between them gets the neutral face with yellow
        // stars.
        when {
            item.value <= RatingChatMessage.RATING_BAD -> setupStarredIcon(R.drawable.ic_smile_angry, R.color.red_400)
            item.value >= RatingChatMessage.RATING_PERFECT -> setupStarredIcon(R.drawable.ic_smile_happy, R.color.red_500)
            item.value > RatingChatMessage.RATING_BAD && item.value < RatingChatMessage.RATING_PERFECT -> {
                setupStarredIcon(R.drawable.ic_smile_meh, R.color.yellow_400)
            }
            else -> {
                binding.stars.setVisible(false)
                binding.smiley.setVisible(false)
            }
        }

        // A null message shows as empty text, and both null and empty hide the message view.
        binding.message.text = item.message ?: ""
        binding.message.setVisible(!item.message.isNullOrEmpty())
    }

    private fun setupStarredIcon(@DrawableRes icon: Int, @ColorRes starColor: Int) {
        binding.smiley.setImageResource(icon)
        // MULTIPLY blends the chosen color into the stars image instead of painting over its
        // pixels outright.
        binding.stars.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                starColor
            ),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
