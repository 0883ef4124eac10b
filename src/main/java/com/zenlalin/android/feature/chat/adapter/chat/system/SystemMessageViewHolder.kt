/*
 * Renders system events in a chat, such as agent assignment changes, visitors joining or leaving,
 * and automatic closing. bind picks a layout by message type: assignment events go through
 * bindSystemAssignment and everything else through systemGeneric, with some types hiding one extra
 * view afterwards. Both helpers read the same fields: the message text fills the name, the type's
 * string resource fills the body, and the timestamp fills the time.
 */
package com.zenlalin.android.feature.chat.adapter.chat.system

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.core.data.chat.message.system.SystemMessage
import com.zenlalin.android.core.data.chat.message.system.SystemMessageType
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.databinding.ChatMessageSystemExtendedBinding

class SystemMessageViewHolder(
    private val binding: ChatMessageSystemExtendedBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SystemMessage) {
        when (item.type) {
            SystemMessageType.AGENT_ASSIGN,
            SystemMessageType.AGENT_UNASSIGN -> bindSystemAssignment(item)

            SystemMessageType.VISITOR_JOIN,
            SystemMessageType.VISITOR_CLOSE,
            SystemMessageType.VISITOR_LEAVE -> {
                // systemGeneric makes the name visible, so it must run before the name is hidden
                // here; swapping the two lines would leave the name showing.
                systemGeneric(item)
                binding.name.visibility = View.GONE
            }

            SystemMessageType.AUTO_CHAT_CLOSE -> {
                // Same ordering as above, this time hiding the avatar that systemGeneric has just
                // filled.
                systemGeneric(item)
                binding.avatar.visibility = View.GONE
            }

            else -> systemGeneric(item)
        }
    }

    /**
     * For assignment events the message text is shown as the name. An assignment shows the lead
     * text and hides the body, while an unassignment shows the body instead.
     */
    private fun bindSystemAssignment(item: SystemMessage) {
        binding.overlayImage.visibility = View.GONE
        binding.leadText.visibility = View.GONE
        binding.url.visibility = View.GONE
        binding.avatar.visibility = View.GONE

        // The time is hidden when there is no timestamp, but its text is still set from the
        // nullable value.
        binding.time.visibility = if (item.sentTimestamp != null) View.VISIBLE else View.GONE
        binding.time.text = item.sentTimestamp.parseToDisplayTime(itemView.context, false)

        binding.name.visibility = View.VISIBLE
        binding.name.text = item.message
        // The name was made visible just above, so this always resolves to VISIBLE.
        binding.nameSpace.visibility = if (binding.name.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.nameLeadSpace.visibility =
            if (item.type == SystemMessageType.AGENT_UNASSIGN) View.VISIBLE else View.GONE

        // The body comes from the type's string resource parsed as HTML, not from the message
        // itself.
        binding.message.text = itemView.context.getString(item.type.messageResId).asHtml()

        when (item.type) {
            SystemMessageType.AGENT_UNASSIGN -> {
                binding.assignmentLeadText.visibility = View.GONE
                binding.message.visibility = View.VISIBLE
            }
            else -> {
                binding.assignmentLeadText.visibility = View.VISIBLE
                binding.message.visibility = View.GONE
            }
        }
    }

    private fun systemGeneric(item: SystemMessage) {
        binding.overlayImage.visibility = View.GONE
        binding.assignmentLeadText.visibility = View.GONE
        binding.message.visibility = View.VISIBLE

        binding.leadText.visibility = View.GONE
        binding.url.visibility = View.GONE

        binding.time.visibility = if (item.sentTimestamp != null) View.VISIBLE else View.GONE
        binding.time.text = item.sentTimestamp.parseToDisplayTime(itemView.context, false)

        binding.name.visibility = View.VISIBLE
        binding.name.text = item.message
        binding.nameSpace.visibility =
            if (binding.name.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.nameLeadSpace.visibility = View.VISIBLE

        // getText can return styled text; toString drops its spans before the string is parsed as
        // HTML.
        binding.message.text = itemView.context
            .getText(item.type.messageResId)
            .toString()
            .asHtml()
        binding.avatar.setup(item.avatarSource)
    }
}
