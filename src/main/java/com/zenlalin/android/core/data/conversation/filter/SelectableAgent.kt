/*
 * Holds one agent as a selectable option, its avatar source possibly null.
 */
package com.zenlalin.android.core.data.conversation.filter

import com.zenlalin.android.core.data.avatar.AvatarSource

data class SelectableAgent(
    override val id: String,
    override val name: String,
    val avatar: AvatarSource?,
    override val isSelected: Boolean,
) : ISelectable
