/*
 * Lets DiffUtil pair LeadgenProperty items by id and rebind a row only when equals reports a
 * change.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.leadgen

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.LeadgenProperty

internal class ChatbotLeadgenDiffUtil : DiffUtil.ItemCallback<LeadgenProperty>() {

    override fun areItemsTheSame(oldItem: LeadgenProperty, newItem: LeadgenProperty): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * DiffUtil calls this only for pairs whose ids already match.
     */
    override fun areContentsTheSame(oldItem: LeadgenProperty, newItem: LeadgenProperty): Boolean {
        return oldItem == newItem
    }
}
