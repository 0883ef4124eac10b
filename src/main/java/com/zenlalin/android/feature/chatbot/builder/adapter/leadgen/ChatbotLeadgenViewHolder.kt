/*
 * Binds one leadgen property to a row. The question text and start icon come from the property's
 * type, and contact properties show their own name plus a warning when archived. Through
 * DraggingViewHolder the row also takes part in drag-and-drop, where setDragging switches it
 * between a dragged look and a resting look.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.leadgen

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.util.draganddrop.DraggingViewHolder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.LeadgenProperty
import com.zenlalin.android.feature.databinding.ItemChatbotNodeBinding

internal class ChatbotLeadgenViewHolder(val binding: ItemChatbotNodeBinding)
    : DraggingViewHolder(binding.root) {

    fun bind(
        item: LeadgenProperty,
        onClickCallback: (LeadgenProperty) -> Unit,
        onDeleteCallback: (LeadgenProperty) -> Unit,
    ) {
        // Every row hides the end text and shows the settings arrow; the answer line comes from
        // the property itself.
        binding.container.setBackgroundResource(item.cellType.backgroundRes)
        binding.endTextView.isVisible = false
        binding.endImageView.setImageResource(R.drawable.ic_arrow_settings)
        binding.answerTextView.setText(item.text)

        when (item.type) {
            is LeadgenProperty.Type.ContactProperty -> {
                val contactProperty = (item.type as LeadgenProperty.Type.ContactProperty).contactProperty
                binding.questionTextView.text = contactProperty.name

                // An archived contact property shows a red alert icon in place of its grey type
                // icon.
                val (iconTintRes, iconRes) = contactProperty.run {
                    if (isArchived) {
                        Pair(R.color.red_500, R.drawable.ic_alert_outline)
                    } else {
                        Pair(R.color.grey_600, item.type.iconRes)
                    }
                }
                binding.startImageView.imageTintList = ContextCompat.getColorStateList(itemView.context, iconTintRes)
                binding.startImageView.setImageResource(iconRes)
            }
            else -> {
                // Other types take both the label and the icon from the type, and the tint is set
                // back to grey because a reused holder may still carry the red tint.
                binding.questionTextView.setText(item.type.textRes)
                binding.startImageView.imageTintList = ContextCompat.getColorStateList(itemView.context, R.color.grey_600)
                binding.startImageView.setImageResource(item.type.iconRes)
            }
        }

        binding.container.setOnClickListener { onClickCallback(item) }

        binding.deleteButton.setOnClickListener { onDeleteCallback(item) }
    }

    /**
     * While dragged, the row shows the selected background at 85% opacity. On drop it returns to
     * the single-cell background at full opacity, not to the cell-type background that bind set.
     */
    override fun setDragging(isDragging: Boolean) {
        val backgroundRes = if (isDragging) {
            R.drawable.bg_cell_single_selected
        } else {
            R.drawable.bg_cell_single
        }

        val alpha = if (isDragging) {
            0.85f
        } else {
            1f
        }

        binding.container.alpha = alpha
        binding.container.setBackgroundResource(backgroundRes)
    }

}
