/*
 * Draws one chatbot node row and marks it while it is being dragged. bind sets the background, the
 * click and delete handlers and the question text. It then fills the start icon, the end indicator
 * and the answer line from the node's upsell and validity state. Each of these steps sets every
 * view it touches, because a recycled holder still carries the previous node's state. setDragging
 * is called by the drag-and-drop support to change the row's look while it moves.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.node

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.util.draganddrop.DraggingViewHolder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.databinding.ItemChatbotNodeBinding

class ChatbotNodeViewHolder(val binding: ItemChatbotNodeBinding) : DraggingViewHolder(binding.root) {

    fun bind(
        item: ChatbotNode,
        onClickCallback: (ChatbotNode) -> Unit,
        onDeleteCallback: (ChatbotNode) -> Unit,
    ) {
        binding.container.setBackgroundResource(item.cellType.backgroundRes)
        binding.container.setOnClickListener { onClickCallback(item) }

        binding.deleteButton.setOnClickListener { onDeleteCallback(item) }

        binding.questionTextView.text = item.buttonText

        setupStartViews(item)
        setupEndViews(item)

        // The first matching branch wins. An invalid Addon shows the error title. A
        // ChatbotTransfer node shows its message inside a format string when valid, or a fixed
        // missing text when not. Any other node, including a valid Addon, shows its raw message.
        binding.answerTextView.text = when {
            !item.isValid() && item.data is ChatbotNode.Data.Addon -> {
                itemView.context.getString(R.string.chatbot_builder_interaction_custom_action_error_title)
            }
            item.data is ChatbotNode.Data.ChatbotTransfer -> {
                if (item.isValid()) {
                    itemView.context.getString(R.string.chatbot_builder_chatbot_transfer, item.message)
                } else {
                    itemView.context.getString(R.string.chatbot_builder_chatbot_transfer_missing)
                }
            }
            else -> item.message
        }
    }

    private fun setupStartViews(item: ChatbotNode) {
        // Upsell is checked before validity, so a node that is both upsold and invalid shows the
        // paid badge.
        val (tintColorRes, iconRes) = when {
            // A null tint clears imageTintList, so the badge is drawn in its own colors.
            item.isUnderUpsell() -> null to R.drawable.ic_paid_badge
            !item.isValid() -> R.color.red_500 to R.drawable.ic_alert_outline
            else -> R.color.grey_600 to item.data.iconRes
        }

        binding.startImageView.imageTintList = if (tintColorRes != null) {
            ContextCompat.getColorStateList(itemView.context, tintColorRes)
        } else {
            null
        }
        binding.startImageView.setImageResource(iconRes)
    }

    private fun setupEndViews(item: ChatbotNode) {
        val areChildrenUnderUpsell = item.areAnyChildrenUnderUpsell()
        val areChildrenValid = item.areChildrenValid()

        // Transfer and handover nodes whose children are neither upsold nor invalid show a
        // settings arrow with no count. Any other state falls through to the count view.
        if (item.data is ChatbotNode.Data.ChatbotTransfer || item.data is ChatbotNode.Data.Handover) {
            if (!areChildrenUnderUpsell && areChildrenValid) {
                binding.endTextView.visibility = View.GONE
                binding.endImageView.setImageResource(R.drawable.ic_arrow_settings)
                binding.endImageView.imageTintList = null
                // Returning here skips the count setup below, so the text view stays gone.
                return
            }
        }

        // Both views are made visible again because a recycled holder may have hidden the text
        // view in the early-return branch.
        binding.endImageView.isVisible = true
        binding.endTextView.isVisible = true

        // Upsell wins over invalid children. Grey is used only when neither applies.
        val tintColorRes = when {
            areChildrenUnderUpsell -> R.color.yellow_400
            !areChildrenValid -> R.color.red_500
            else -> R.color.grey_600
        }

        val tintColor = ContextCompat.getColorStateList(itemView.context, tintColorRes)
        binding.endTextView.setTextColor(tintColor)
        binding.endImageView.imageTintList = tintColor

        // The count is the number of direct children, for example "3" for three children, or "0"
        // for none.
        binding.endTextView.text = item.children.size.toString()
    }

    /**
     * While dragging, the row gets the selected background at 0.85 alpha. On release it gets the
     * plain single-cell background at full alpha.
     */
    override fun setDragging(isDragging: Boolean) {
        val backgroundRes = if (isDragging) R.drawable.bg_cell_single_selected else R.drawable.bg_cell_single
        val alpha = if (isDragging) 0.85f else 1f

        binding.container.alpha = alpha
        binding.container.setBackgroundResource(backgroundRes)
    }
}
