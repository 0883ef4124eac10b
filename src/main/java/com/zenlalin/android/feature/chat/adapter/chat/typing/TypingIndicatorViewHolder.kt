/*
 * Holds the chat typing indicator row and, once at creation, rounds every corner of its card with
 * the same radius read from resources.
 */
package com.zenlalin.android.feature.chat.adapter.chat.typing

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ChatTypingIndicatorBinding

internal class TypingIndicatorViewHolder(
    private val binding: ChatTypingIndicatorBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // getDimension returns the resource size already converted to pixels, as a float.
        val cornerRadius = itemView.context.resources.getDimension(R.dimen.chat_round_corner_radius)
        binding.card.run {
            setCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        }
    }
}
