/*
 * Shows one help-bot message in a chat row. The text comes from the message type's string
 * resource, and the action button gets its label and a click handler.
 */
package com.zenlalin.android.feature.chat.adapter.chat.helpbot

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.feature.databinding.ChatMessageHelpBotBinding

class HelpBotViewHolder(
    private val binding: ChatMessageHelpBotBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HelpBotMessage, callback: (HelpBotMessage) -> Unit) {
        with(binding) {
            // Email messages format their resource with the email address as the only argument.
            // Resolve messages use their resource text without formatting.
            messageTextView.text = when (item) {
                is HelpBotMessage.Email -> itemView.context.getString(
                    item.type.messageStringRes,
                    item.email,
                )
                is HelpBotMessage.Resolve -> itemView.context.getString(item.type.messageStringRes)
            }

            actionButton.setText(item.type.buttonStringRes)
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // was last bound to.
            actionButton.setOnClickListener {
                callback(item)
            }
        }
    }
}
