/*
 * Draws one selectable row in this order: the name, then either an avatar for a SelectableAgent or
 * a tinted template icon for a SelectableChatbot, then the selection styling, and last the click
 * listener. Everything the row shows comes from the item passed to bind. Holders are recycled, so
 * the agent and chatbot branches each set the visibility of both image views, and the unselected
 * branch clears any foreground left from an earlier item.
 */
package com.zenlalin.android.feature.conversations.resolved.filter.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.filter.ISelectable
import com.zenlalin.android.core.data.conversation.filter.SelectableAgent
import com.zenlalin.android.core.data.conversation.filter.SelectableChatbot
import com.zenlalin.android.feature.databinding.ItemHorizontalSelectableItemBinding

data class HorizontalSelectableViewHolder(
    private val binding: ItemHorizontalSelectableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ISelectable,
        agentClickCallback: (item: ISelectable) -> Unit
    ) {
        binding.name.text = item.name
        if (item is SelectableAgent) {
            binding.iconImageView.visibility = View.GONE
            binding.agentAvatar.visibility = View.VISIBLE
            binding.agentAvatar.setup(item.avatar)
        } else if (item is SelectableChatbot) {
            binding.iconImageView.visibility = View.VISIBLE
            binding.agentAvatar.visibility = View.GONE
            binding.iconImageView.setImageResource(item.chatbot.templateType.iconRes)
            // A chatbot whose template group type equals CHATBOT_AI's gets purple image and
            // background tints, and every other group type gets blue.
            if (item.chatbot.templateType.groupType ==
                ChatbotType.CHATBOT_AI.groupType
            ) {
                binding.iconImageView.imageTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.purple_400)
                binding.iconImageView.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.purple_200)
            } else {
                binding.iconImageView.imageTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.blue_600)
                binding.iconImageView.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.blue_300)
            }
        }
        // Selection changes only the name colour and an oval foreground, and the foreground is set
        // on both image views whichever one is visible.
        if (item.isSelected) {
            binding.name.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.text_color_primary)
            )
            binding.agentAvatar.foreground =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_primary)
            binding.iconImageView.foreground =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_primary)
        } else {
            binding.name.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.grey_500)
            )
            // Setting these to null removes a selected-state drawable that a recycled holder may
            // still carry from its previous item.
            binding.agentAvatar.foreground = null
            binding.iconImageView.foreground = null
        }
        // The lambda captures the item from this bind, so a click reports the item the row shows
        // now.
        binding.root.setOnClickListener {
            agentClickCallback(item)
        }
    }
}
