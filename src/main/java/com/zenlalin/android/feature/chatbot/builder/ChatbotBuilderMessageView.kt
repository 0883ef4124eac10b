/*
 * Draws one chatbot tree node as a card with a message, a button label, an icon tinted from the
 * node's data, and markers for invalid nodes. Callers usually set node, whose setter works out
 * both texts and then applies icon and validity styling. The lower-level text and data properties
 * can also be set directly. Clicks go to the inner container, not to the whole view.
 */
package com.zenlalin.android.feature.chatbot.builder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.databinding.ViewChabotBuilderMessageViewBinding

class ChatbotBuilderMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding inflates with attachToRoot true, so the layout's children sit directly inside
     * this view.
     */
    private val binding = ViewChabotBuilderMessageViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * The backing field keeps the last value so the getter matches what the TextView shows.
     */
    var buttonText = ""
        set(value) {
            field = value
            binding.buttonTextView.text = value
        }

    var messageText = ""
        set(value) {
            field = value
            binding.messageTextView.text = value
        }

    /**
     * A null value returns early, leaving the previous tint and icon in place.
     */
    var data: ChatbotNode.Data? = null
        set(value) {
            field = value
            value ?: return
            binding.iconWrapperView.backgroundTintList = ContextCompat.getColorStateList(context, value.colorRes)
            binding.iconImageView.setImageResource(value.iconRes)
        }

    /**
     * Because field is assigned first, field and value are the same node below. The message is set
     * before the Addon check so that an invalid Addon can overwrite it.
     */
    var node: ChatbotNode? = null
        set(value) {
            field = value
            messageText = when {
                // A valid transfer wraps the node's message in a formatted string. An invalid
                // transfer falls to the next branch and shows the missing-target text instead.
                value?.data is ChatbotNode.Data.ChatbotTransfer && field?.isValid() == true -> {
                    context.getString(
                        R.string.chatbot_builder_chatbot_transfer,
                        value?.message ?: ""
                    )
                }
                field?.data is ChatbotNode.Data.ChatbotTransfer && field?.isValid() == false -> {
                    context.getString(R.string.chatbot_builder_chatbot_transfer_missing)
                }
                else -> {
                    value?.message ?: ""
                }
            }
            buttonText = when {
                // A null parentId marks the root node and shows the welcome label. A null node
                // also takes this branch.
                field?.parentId == null -> context.getString(R.string.chatbot_builder_root_welcome_message)
                else -> value?.buttonText ?: ""
            }
            val fieldData = field?.data
            // This override applies after the message branches, so an invalid Addon always shows
            // the error title.
            if (fieldData is ChatbotNode.Data.Addon && !fieldData.isValid()) {
                messageText = context.getString(R.string.chatbot_builder_interaction_custom_action_error_title)
            }

            value?.data?.let { data ->
                binding.iconWrapperView.backgroundTintList = ContextCompat.getColorStateList(context, data.colorRes)
                binding.iconImageView.setImageResource(data.iconRes)
            }

            (value?.data as? ChatbotNode.Data.Addon)?.let { addon ->
                binding.notValidNodeImageView.isVisible = !addon.isValid()
            }

            (value?.data as? ChatbotNode.Data.ChatbotTransfer)?.let { transfer ->
                binding.container.setBackgroundResource(
                    if (transfer.isValid()) {
                        R.drawable.bg_cell_single
                    } else {
                        R.drawable.bg_cell_single_red_border
                    }
                )
                // Addon and transfer nodes show the warning marker exactly when invalid. For other
                // data types, neither the marker nor the container background changes here, so
                // both keep whatever an earlier node set.
                binding.notValidNodeImageView.isGone = transfer.isValid()
            }
        }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }
}
