/*
 * Holds one system event in a chat as a DisplayMessage entry; only the id and type are required,
 * while the avatar, text and timestamp may be null.
 */
package com.zenlalin.android.core.data.chat.message.system

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.DisplayMessage

data class SystemMessage(
    val id: String,
    val avatarSource: AvatarSource?,
    val type: SystemMessageType,
    val message: String?,
    val sentTimestamp: Long?
) : DisplayMessage
