/*
 * Carries one chat event, such as a join, leave or closure, as a displayable message whose kind is
 * given by a SystemMessageType.
 */
package cz.evlera.zenlalin.android.data.chat.message.system

import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage

data class SystemMessage(
    val id: String,
    val avatarSource: AvatarSource?,
    val type: SystemMessageType,
    val message: String?,
    val sentTimestamp: Long?
) : DisplayMessage
