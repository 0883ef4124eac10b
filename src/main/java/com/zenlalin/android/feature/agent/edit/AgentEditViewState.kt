/*
 * Immutable snapshot of the agent edit form, kept together with the agent it was loaded from so
 * that edits can be detected by comparison.
 */
package com.zenlalin.android.feature.agent.edit

import android.graphics.Bitmap

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.user.UserRole

data class AgentEditViewState(
    val id: String,
    val name: String,
    val description: String,
    val isEnabled: Boolean,
    val role: UserRole,
    val avatarUrl: String?,
    val avatarBitmap: Bitmap?,
    val isAvatarChanged: Boolean,
    val originalAgent: Agent,
    val activeAgentCount: Int,
    val canShowDeleteAndActiveSwitch: Boolean
) {
    /**
     * This is set in the constructor, so each copy recomputes it from the new role.
     */
    val isOwner: Boolean = role is UserRole.Owner

    /**
     * Mirrors the mapping in provideData: a null description equals an empty one, isEnabled is the
     * inverse of isAgentInActive, and any avatar change counts as an edit.
     */
    fun isEdited() =
        name != originalAgent.fullName || description != originalAgent.description.orEmpty()
                || role != originalAgent.role || isEnabled != !originalAgent.isAgentInActive || isAvatarChanged
}
