/*
 * Shows ChatbotConditionWrapper items in a RecyclerView, one row per wrapper, each inflated from
 * ItemChatbotSettingsBinding and filled by the view holder's bind. On each submitted list the
 * ListAdapter diffs old against new with the nested callback, pairing rows by type and rebinding
 * only rows whose wrapper is no longer equal.
 */
package com.zenlalin.android.feature.chatbot.builder.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionWrapper
import com.zenlalin.android.feature.databinding.ItemChatbotSettingsBinding

/**
 * One row per condition group (when, where, audience, ...), shown read-only.
 */
class ChatbotBuilderSettingsAdapter :
    ListAdapter<ChatbotConditionWrapper, ChatbotBuilderSettingsViewHolder>(ChatbotBuilderSettingsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotBuilderSettingsViewHolder {
        return ChatbotBuilderSettingsViewHolder(
            ItemChatbotSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChatbotBuilderSettingsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class ChatbotBuilderSettingsDiffUtil : DiffUtil.ItemCallback<ChatbotConditionWrapper>() {

        /**
         * Identity rests on type alone, so each type should occur at most once per submitted list
         * for rows to pair up one to one.
         */
        override fun areItemsTheSame(oldItem: ChatbotConditionWrapper, newItem: ChatbotConditionWrapper): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Relies on the wrapper's equals and runs only for pairs that areItemsTheSame already
         * matched.
         */
        override fun areContentsTheSame(oldItem: ChatbotConditionWrapper, newItem: ChatbotConditionWrapper): Boolean {
            return oldItem == newItem
        }
    }
}
