/*
 * Shows SelectableAgent items in a RecyclerView: ListAdapter diffs each submitted list with
 * SelectableAgentDiffUtil, rows are inflated from item_agent_selectable, and binding goes to
 * SelectableAgentViewHolder.
 */
package cz.evlera.zenlalin.android.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.SelectableAgent

class SelectableAgentAdapter(
    private val fileHost: String,
    private val agentClickCallback: (SelectableAgent) -> Unit
) : ListAdapter<SelectableAgent, SelectableAgentViewHolder>(SelectableAgentDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAgentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_agent_selectable, null)
        return SelectableAgentViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectableAgentViewHolder, position: Int) {
        // The file host and click callback are passed on every bind, because the holder keeps no
        // copy of them.
        holder.bind(getItem(position), fileHost, agentClickCallback)
    }
}
