/*
 * Shows transfer-target agents in a RecyclerView and marks the ones whose ids are in the
 * nowAssigned list with a check. ListAdapter uses ChatTransferAgentDiffUtil to compare submitted
 * lists, and each row is bound through TransferAgentViewHolder.bind. A row click records that
 * row's position and passes the agent id to onAgentClick. When the caller then pushes a new
 * assigned list through nowAssignedChanged, only that recorded row is redrawn.
 */
package com.zenlalin.android.feature.chattransfer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setNotHidden
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.agent.identifyStatus
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.feature.chattransfer.ChatTransferAgentDiffUtil
import com.zenlalin.android.feature.databinding.ItemAgentBinding

class ChatTransferAgentAdapter(
    private var nowAssigned: List<String>,
    private val onAgentClick: (id: String) -> Unit
) : ListAdapter<Agent, ChatTransferAgentAdapter.TransferAgentViewHolder>(ChatTransferAgentDiffUtil()) {

    /**
     * Id compared against each agent's id so the matching row gets the current-agent suffix; while
     * null, no agent id of type String can equal it.
     */
    var userId: String? = null

    fun nowAssignedChanged(nowAssigned: List<String>) {
        this.nowAssigned = nowAssigned

        // Only the last clicked row is refreshed, so rows whose assigned state changed without a
        // click here keep their old check mark until they are bound again. Before any click,
        // nothing is refreshed.
        lastClickedViewHolderPosition?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * Set by the row click listener and read by nowAssignedChanged.
     */
    private var lastClickedViewHolderPosition: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransferAgentViewHolder {
        return TransferAgentViewHolder(
            ItemAgentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holderTransferAgent: TransferAgentViewHolder,
        position: Int
    ) {
        val agent = getItem(position)

        holderTransferAgent.bind(agent)
    }

    inner class TransferAgentViewHolder(
        private val binding: ItemAgentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(agent: Agent) {
            binding.name.text = provideAgentName(itemView.context, agent)

            binding.avatar.setup(agent)

            binding.onlineIndicator.setVisible(agent.status?.identifyStatus() is AgentStatus.Online)
            // The check reflects nowAssigned as it stands at bind time, so a row shows a new value
            // only after it is rebound.
            binding.check.setNotHidden(nowAssigned.contains(agent.id))

            binding.container.setBackgroundResource(agent.cellType.backgroundRes)

            binding.root.setOnClickListener {
                // adapterPosition is read at click time rather than captured in bind, so the
                // stored index follows moves made by list diffs.
                lastClickedViewHolderPosition = adapterPosition
                onAgentClick(agent.id)
            }
        }

        private fun provideAgentName(context: Context, agent: Agent): String {
            val agentName = agent.fullName

            val isCurrentAgent = agent.id == userId
            val currentAgentFlag = if (isCurrentAgent) {
                "(${context.getString(R.string.agent_assign_item_current_agent)})"
            } else {
                ""
            }

            // For agent "Ann" who is the current user, the result is "Ann (" + localized label +
            // ")". For any other agent it is "Ann " followed by an empty flag.
            return "$agentName $currentAgentFlag"
        }
    }
}
