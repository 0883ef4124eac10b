/*
 * Fills one agent row: it sets the name and avatar, styles the row by the agent's selection state,
 * and forwards row clicks to the callback. Holders are reused across positions, so both branches
 * set the same properties.
 */
package cz.evlera.zenlalin.android.ui.search.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.SelectableAgent
import kotlinx.android.synthetic.main.item_agent_selectable.view.*

data class SelectableAgentViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(agent: SelectableAgent, fileHost: String, agentClickCallback: (SelectableAgent) -> Unit) {
        itemView.agentName.text = agent.name
        itemView.agentAvatar.setup(agent.avatar, fileHost)
        if (agent.isSelected) {
            itemView.agentName.setTypeface(itemView.agentName.typeface, Typeface.BOLD)
            itemView.agentName.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_primary))
            itemView.agentAvatar.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.bg_oval_primary)
        } else {
            // Typeface.create gives a normal-weight face based on the current one, which may still
            // be bold from an earlier bind.
            itemView.agentName.setTypeface(Typeface.create(itemView.agentName.typeface, Typeface.NORMAL))
            itemView.agentName.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_500))
            itemView.agentAvatar.foreground = null
        }
        // The listener is replaced on each bind, so a click reports the agent now shown and not
        // one from an earlier position.
        itemView.setOnClickListener {
            agentClickCallback(agent)
        }
    }
}
