/*
 * Adapts a list of UiCell items, each an Agent or an AgentInvitation, into rows of one shared item
 * layout. Each cell's runtime type picks which AgentListViewHolder.bind overload runs and which
 * click callback it receives. List changes are diffed through AgentListDiffUtil.
 */
package com.zenlalin.android.feature.agent.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.feature.databinding.ItemAgentListBinding

/**
 * Both callbacks are held for the adapter's lifetime and handed to the holder on every bind, so a
 * recycled row always gets the current one.
 */
class AgentListAdapter(
    private val onAgentClick: (Agent) -> Unit,
    private val onInvitationClick: (AgentInvitation) -> Unit,
) : ListAdapter<UiCell, AgentListViewHolder>(AgentListDiffUtil()) {

    /**
     * viewType is ignored because agents and invitations share the same layout; the holder
     * restyles it per cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentListViewHolder {
        val binding = ItemAgentListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AgentListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgentListViewHolder, position: Int) {
        // The smart cast selects the bind overload, so an Agent row only ever reports clicks to
        // onAgentClick and an invitation row to onInvitationClick.
        when (val uiCell = getItem(position)) {
            is Agent -> holder.bind(uiCell, onAgentClick)
            is AgentInvitation -> holder.bind(uiCell, onInvitationClick)
        }
    }
}
