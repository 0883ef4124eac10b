/*
 * Shows one agent group as a list row, with its display name as the label and its cell type's
 * drawable as the background.
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.feature.databinding.ItemAgentGroupBinding

class AgentGroupViewHolder(
    private val binding: ItemAgentGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(agentGroup: AgentGroup) = with(binding) {
        labelTextView.text = agentGroup.displayName
        root.setBackgroundResource(agentGroup.cellType.backgroundRes)
    }
}
