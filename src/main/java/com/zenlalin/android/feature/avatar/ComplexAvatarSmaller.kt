/*
 * Shows a conversation's avatar group: one primary avatar plus up to two smaller avatars for the
 * agents assigned to the conversation. Each setup overload stores its inputs in the two fields and
 * then calls populate, which reads them back. The primary avatar uses the stored mock source when
 * one is set, and otherwise uses the conversation. The two smaller slots are hidden, shown and
 * filled according to how many agents are assigned.
 */
package com.zenlalin.android.feature.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.MockAvatarSource
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.feature.databinding.ViewComplexAvatarSmallerBinding

internal class ComplexAvatarSmaller @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewComplexAvatarSmallerBinding.inflate(LayoutInflater.from(context), this, true)
    private var avatarSource: AvatarSource? = null
    private var conversation: ConversationListItemWithAgents? = null

    fun setup(conversation: ConversationListItemWithAgents) {
        this.conversation = conversation
        // This clears a mock source left by an earlier call, because populate prefers a stored
        // mock source over the conversation.
        avatarSource = null

        populate()
    }

    fun setup(
        avatarSource: MockAvatarSource,
        conversation: ConversationListItemWithAgents
    ) {
        this.avatarSource = avatarSource
        this.conversation = conversation

        populate()
    }

    private fun populate() {
        avatarSource?.let {
            binding.primaryAvatar.setup(it)
        } ?: conversation?.let { binding.primaryAvatar.setup(it) } ?: return

        // With no conversation, only the primary avatar is set, and the two smaller avatars keep
        // whatever state they had before.
        val assignedAgents = conversation?.assignedAgents ?: return

        if (assignedAgents.isEmpty()) {
            binding.ternaryAvatar.setVisible(false)
            binding.secondaryAvatar.setVisible(false)
        } else if (assignedAgents.size == 1) {
            binding.ternaryAvatar.setVisible(false)
            binding.secondaryAvatar.setVisible(true)
            binding.secondaryAvatar.setup(assignedAgents.first())
        } else if (assignedAgents.size == 2) {
            binding.ternaryAvatar.setVisible(true)
            binding.ternaryAvatar.setup(assignedAgents.first())
            binding.secondaryAvatar.setVisible(true)
            binding.secondaryAvatar.setup(assignedAgents[1])
        } else {
            binding.ternaryAvatar.setVisible(true)
            binding.ternaryAvatar.setup(assignedAgents.first())
            binding.secondaryAvatar.setVisible(true)
            // For three or more agents, the secondary slot shows a count instead of an agent. For
            // example, four agents put the first agent in the ternary slot and pass a count of 3
            // to the secondary slot.
            binding.secondaryAvatar.setup(assignedAgents.size - 1)
        }
    }
}
