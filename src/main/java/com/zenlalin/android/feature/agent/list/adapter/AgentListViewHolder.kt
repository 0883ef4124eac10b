/*
 * Fills the shared agent row for either an agent or a pending invitation. Each bind overload
 * resets every property the other one changes: alpha, background, chip, texts and click handling.
 * This matters because a recycled row may have been bound to the other kind before.
 */
package com.zenlalin.android.feature.agent.list.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.feature.databinding.ItemAgentListBinding

class AgentListViewHolder(private val binding: ItemAgentListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The avatar gets the agent's URL, and the background comes from the cell type.
     */
    fun bind(item: Agent, onClick: (Agent) -> Unit) {
        binding.avatar.setup(avatarUrl = item.avatar)
        binding.nameTextView.text = item.fullName
        binding.emailTextView.text = item.email
        binding.container.setBackgroundResource(item.cellType.backgroundRes)

        // Inactive agents are dimmed to 60% opacity. The value is assigned on every bind so that a
        // recycled row never keeps an earlier agent's dimming.
        val alpha = if (item.isAgentInActive) {
            0.6f
        } else {
            1f
        }
        binding.avatar.alpha = alpha
        binding.nameTextView.alpha = alpha
        binding.emailTextView.alpha = alpha

        // The role decides the access chip: owners get a green chip and admins a yellow one with
        // different labels, while every other role hides the chip entirely.
        when (item.role) {
            UserRole.Owner -> {
                binding.accessChip.isVisible = true
                binding.accessChip.setTextColor(ContextCompat.getColor(itemView.context, R.color.green_700_constant))
                binding.accessChip.setChipBackgroundColorResource(R.color.green_200_constant)
                binding.accessChip.text = itemView.context.getString(R.string.agents_access_level_owner)
            }
            UserRole.Admin -> {
                binding.accessChip.isVisible = true
                binding.accessChip.setTextColor(ContextCompat.getColor(itemView.context, R.color.yellow_700_constant))
                binding.accessChip.setChipBackgroundColorResource(R.color.yellow_200_constant)
                binding.accessChip.text = itemView.context.getString(R.string.agents_access_level_full)
            }
            UserRole.Other -> {
                binding.accessChip.isGone = true
            }
        }

        // The listener is attached to the container, not to the row root.
        binding.container.setOnClickListener {
            onClick(item)
        }
    }

    /**
     * Binds an invitation, which has no name or avatar, so the avatar uses its defaults.
     */
    fun bind(item: AgentInvitation, onInvitationClick: (AgentInvitation) -> Unit) {
        binding.avatar.setup()
        // Shows the text before the first "@". Without an "@", split returns the whole string, so
        // the full email is shown.
        binding.nameTextView.text = item.email.split("@").firstOrNull()
        // Full opacity is restored explicitly, since this row may previously have shown a dimmed
        // inactive agent.
        binding.avatar.alpha = 1f
        binding.nameTextView.alpha = 1f
        binding.emailTextView.alpha = 1f
        binding.emailTextView.text = item.email
        binding.container.setBackgroundResource(item.cellType.backgroundRes)

        // The chip is always shown with the blue pending label, whatever the invitation's role.
        binding.accessChip.isVisible = true
        binding.accessChip.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_700_constant))
        binding.accessChip.setChipBackgroundColorResource(R.color.blue_200_constant)
        binding.accessChip.text = itemView.context.getString(R.string.agents_invitation_pending)

        // The click goes on the row root, unlike the agent overload, which uses the container.
        itemView.setOnClickListener { onInvitationClick(item) }
    }
}
