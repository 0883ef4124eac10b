/*
 * Binds system-event rows and picks an arrangement from the message type. Agent assign and
 * unassign go through bindSystemAssignment. Every other type goes through systemGeneric, and the
 * visitor leave, close and join types then also hide the name. Both helpers set the visibility of
 * the same set of views, so a recycled holder keeps nothing from a row of another type.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.system

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessage
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessageType
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class SystemMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: SystemMessage, fileHost: String?) {
        when (item.type) {
            SystemMessageType.AGENT_ASSIGN,
            SystemMessageType.AGENT_UNASSIGN -> {
                bindSystemAssignment(item)
            }
            SystemMessageType.VISITOR_LEAVE,
            SystemMessageType.VISITOR_CLOSE,
            SystemMessageType.VISITOR_JOIN -> {
                systemGeneric(item, fileHost)
                // Runs after systemGeneric has made name visible and set nameSpace from that, so
                // nameSpace stays visible here.
                itemView.findViewById<TextView>(R.id.name).visibility = View.GONE
            }
            else -> systemGeneric(item, fileHost)
        }
    }

    /**
     * Shows the raw message as the name and hides the avatar, lead text and URL. The type's string
     * resource is written into message, which is shown only for AGENT_UNASSIGN.
     */
    private fun bindSystemAssignment(item: SystemMessage) {

        itemView.findViewById<ImageView>(R.id.overlayImage).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.leadText).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.url).visibility = View.GONE
        itemView.findViewById<SimpleAvatar>(R.id.avatar).visibility = View.GONE

        // The time is shown only when sentTimestamp is non-null.
        itemView.findViewById<TextView>(R.id.time).visibility = item.sentTimestamp?.let { View.VISIBLE } ?: View.GONE
        itemView.findViewById<TextView>(R.id.time).text = item.sentTimestamp.parseToDisplayTime(itemView.context, false)

        itemView.findViewById<TextView>(R.id.name).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.name).text = item.message
        // name was just made visible, so nameSpace always ends up visible here.
        itemView.findViewById<TextView>(R.id.nameSpace).visibility = if (itemView.findViewById<TextView>(R.id.name).visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Only AGENT_UNASSIGN keeps the leading space before the name.
        itemView.findViewById<View>(R.id.nameLeadSpace).visibility = if(item.type == SystemMessageType.AGENT_UNASSIGN) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.message).text = itemView.context.getString(item.type.messageResId)

        // AGENT_UNASSIGN shows the resource text in message. AGENT_ASSIGN, the only other type
        // that reaches here, shows assignmentLeadText and hides message instead.
        when(item.type) {
            SystemMessageType.AGENT_UNASSIGN -> {
                itemView.findViewById<TextView>(R.id.assignmentLeadText).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.message).visibility = View.VISIBLE
            }
            else -> {
                itemView.findViewById<TextView>(R.id.assignmentLeadText).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.message).visibility = View.GONE
            }
        }
    }

    /**
     * Lays out a generic system row: message text from the type's resource, the raw message as the
     * name, the time if present and the avatar if present.
     */
    private fun systemGeneric(item: SystemMessage, fileHost: String?) {

        itemView.findViewById<ImageView>(R.id.overlayImage).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.assignmentLeadText).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.message).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.leadText).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.url).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.time).visibility = item.sentTimestamp?.let { View.VISIBLE } ?: View.GONE
        itemView.findViewById<TextView>(R.id.time).text = item.sentTimestamp.parseToDisplayTime(itemView.context, false)

        itemView.findViewById<TextView>(R.id.name).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.name).text = item.message

        itemView.findViewById<TextView>(R.id.nameSpace).visibility = if (itemView.findViewById<TextView>(R.id.name).visibility == View.VISIBLE) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.nameLeadSpace).visibility = View.VISIBLE

        // getText keeps any styling in the string resource, unlike the getString call used for
        // assignments.
        itemView.findViewById<TextView>(R.id.message).text = itemView.context.getText(item.type.messageResId)

        // The avatar is shown and set up with fileHost only when avatarSource is non-null;
        // otherwise it is gone.
        itemView.findViewById<SimpleAvatar>(R.id.avatar).visibility = item.avatarSource?.let { View.VISIBLE } ?: View.GONE
        item.avatarSource?.let {
            itemView.findViewById<SimpleAvatar>(R.id.avatar).setup(it, fileHost)
        }
    }
}
