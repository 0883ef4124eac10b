/*
 * Backs a RecyclerView list of agents a chat can be handed to, with one row per Agent from the
 * submitted list, diffed by ChatTransferAgentDiffUtil. Each row shows the agent's name, avatar and
 * online indicator, plus a check mark when the agent's id is in nowAssigned. A row click stores
 * that row's position and passes the agent id to onAgentClick. The caller is expected to follow
 * with nowAssignedChanged, which swaps in the new assigned ids and rebinds the stored row so its
 * check mark reflects them.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.identifyStatus
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferAgentDiffUtil
import cz.evlera.zenlalin.android.util.extensions.setNotHidden
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class ChatTransferAgentAdapter(
    private val fileHost: String?,
    private var nowAssigned: List<String>,
    private val userId: String?,
    private val onAgentClick: (String) -> Unit,
) :
    ListAdapter<Agent, ChatTransferAgentAdapter.TransferAgentViewHolder>(
        ChatTransferAgentDiffUtil()
    ) {

    /**
     * Position of the most recently clicked row; it stays null until the first click.
     */
    private var lastClickedViewHolderPosition: Int? = null

    fun nowAssignedChanged(nowAssigned: List<String>) {
        this.nowAssigned = nowAssigned
        // Only the row last clicked is rebound. Before any click, the list is replaced but nothing
        // is redrawn until rows bind again.
        lastClickedViewHolderPosition?.let { notifyItemChanged(it) } ?: return
    }

    inner class TransferAgentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(agent: Agent) = with(itemView) {
            findViewById<TextView>(R.id.name).text = provideAgentName(context, agent)
            findViewById<SimpleAvatar>(R.id.avatar).setup(agent, fileHost)
            findViewById<ImageView>(R.id.onlineIndicator).setVisible(agent.status?.identifyStatus() is AgentStatus.Online)
            findViewById<ImageView>(R.id.check).setNotHidden(nowAssigned.contains(agent.id))
            setOnClickListener {
                // Recorded before the callback runs, so a nowAssignedChanged call made in response
                // already knows which row to refresh.
                lastClickedViewHolderPosition = adapterPosition
                onAgentClick(agent.id)
            }
        }

        private fun provideAgentName(context: Context, agent: Agent): String {
            // A space is always appended, and the suffix goes after it only for the signed-in
            // user. For example, fullName "A B" becomes "A B " for others and "A B (…)" for
            // userId's own row.
            var agentName = agent.fullName
            agentName += " ${
                if (agent.id == userId) {
                    "(${context.getString(R.string.agent_assign_item_current_agent)})"
                } else ""
            }"
            return agentName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferAgentViewHolder {
        return TransferAgentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_agent, parent, false))
    }

    override fun onBindViewHolder(holderTransferAgent: TransferAgentViewHolder, position: Int) {
        val item = getItem(position)
        holderTransferAgent.bind(item)
    }
}
