/*
 * Shows one agent group as a row in a RecyclerView list. Bind puts the group's display name into
 * the label and sets a tap on the label to show a toast saying groups cannot be edited, so the row
 * is read-only.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.util.extensions.toast

class AgentGroupHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(agentGroup: AgentGroup) {
        with(itemView) {
            findViewById<TextView>(R.id.labelTextView).text = agentGroup.displayName
            findViewById<TextView>(R.id.labelTextView).setOnClickListener {
                context.toast(R.string.agent_profile_cannot_edit_groups_message)
            }
        }
    }

}
