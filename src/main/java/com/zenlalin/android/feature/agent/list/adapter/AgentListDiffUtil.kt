/*
 * Tells the list diffing which rows stand for the same entry and whether a row must be rebound.
 * Agents and invitations are matched only with their own kind, first by id and then by the fields
 * compared for each kind.
 */
package com.zenlalin.android.feature.agent.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation

class AgentListDiffUtil : DiffUtil.ItemCallback<UiCell>() {

    /**
     * An Agent and an AgentInvitation never count as the same item, even with equal ids, so
     * switching kinds is treated as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: UiCell, newItem: UiCell): Boolean {
        return oldItem is Agent && newItem is Agent && oldItem.id == newItem.id ||
            oldItem is AgentInvitation && newItem is AgentInvitation && oldItem.id == newItem.id
    }

    /**
     * Called only after areItemsTheSame returned true, so both sides are already the same kind.
     * Since && binds tighter than ||, each kind's field checks form one group. A change in any
     * listed field, such as isAgentInActive, triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: UiCell, newItem: UiCell): Boolean {
        return oldItem is Agent && newItem is Agent &&
            oldItem.fullName == newItem.fullName &&
            oldItem.email == newItem.email &&
            oldItem.role == newItem.role &&
            oldItem.avatar == newItem.avatar &&
            oldItem.isAgentInActive == newItem.isAgentInActive &&
            oldItem.cellType == newItem.cellType ||
            oldItem is AgentInvitation && newItem is AgentInvitation &&
            oldItem.email == newItem.email &&
            oldItem.role == newItem.role &&
            oldItem.cellType == newItem.cellType
    }
}
