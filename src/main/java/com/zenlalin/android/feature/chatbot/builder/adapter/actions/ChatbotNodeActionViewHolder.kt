/*
 * Renders one tagging action as a swipe-to-delete row. The cell background comes from the action's
 * cell type, the title from its subclass and the value text from its tags. Taps on the row and on
 * its delete button go back through the callbacks the adapter passes in.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.actions

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ChatAddTags
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ContactAddTags
import com.zenlalin.android.core.domain.tag.sortByName
import com.zenlalin.android.feature.databinding.ItemChatbotNodeActionWithDeleteSwipeBinding

internal class ChatbotNodeActionViewHolder(val binding: ItemChatbotNodeActionWithDeleteSwipeBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ChatbotNode.Action,
        onClickCallback: (ChatbotNode.Action) -> Unit,
        onDeleteCallback: (ChatbotNode.Action) -> Unit,
    ) {
        binding.layoutItemChatbotNodeAction.container.setBackgroundResource(item.cellType.backgroundRes)

        // Only the two tagging subclasses are handled; any other Action throws, so the adapter
        // must be given only ChatAddTags or ContactAddTags.
        when (item) {
            is ChatAddTags -> {
                binding.layoutItemChatbotNodeAction.actionTitleTextView.setText(R.string.chatbot_builder_action_chat_tagging_title)
                // Tags appear in the order sortByName returns, joined with the default ", "
                // separator, so tags A and B show as "A, B".
                binding.layoutItemChatbotNodeAction.actionValueTextView.text = item.tags.sortByName().joinToString { it.name }
            }
            is ContactAddTags -> {
                binding.layoutItemChatbotNodeAction.actionTitleTextView.setText(R.string.chatbot_builder_action_contact_tagging_title)
                binding.layoutItemChatbotNodeAction.actionValueTextView.text = item.tags.sortByName().joinToString { it.name }
            }

            else -> {
                throw IllegalArgumentException("${item::class.java.simpleName} is not generic action")
            }
        }

        // Listeners are set again on every bind so that a recycled holder reports the item it
        // shows now, not the one it showed before.
        binding.layoutItemChatbotNodeAction.container.setOnClickListener {
            onClickCallback(item)
        }

        binding.deleteButton.setOnClickListener {
            onDeleteCallback(item)
        }
    }
}
