/*
 * Binds a list of AgentGroup items to rows of ItemAgentGroupBinding, and DiffUtil works out the
 * row changes whenever a new list is submitted.
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.feature.databinding.ItemAgentGroupBinding

/**
 * Shows the agent's groups; rows are the same group when their keys match.
 */
class AgentGroupAdapter : ListAdapter<AgentGroup, AgentGroupViewHolder>(AgentGroupDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentGroupViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemAgentGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AgentGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgentGroupViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class AgentGroupDiffUtil : DiffUtil.ItemCallback<AgentGroup>() {
        override fun areItemsTheSame(oldItem: AgentGroup, newItem: AgentGroup) = oldItem.key == newItem.key

        /**
         * Called only for pairs whose keys match. A false result rebinds that row in place.
         */
        override fun areContentsTheSame(oldItem: AgentGroup, newItem: AgentGroup) = oldItem == newItem
    }
}
