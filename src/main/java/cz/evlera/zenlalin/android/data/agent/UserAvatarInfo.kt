/*
 * Bundles three optional avatar fields: a base64 photo, an AvatarInfo and a tint id.
 */
package cz.evlera.zenlalin.android.data.agent

import com.zenlalin.android.core.data.avatar.AvatarInfo

data class UserAvatarInfo(
        val photoBase64: String?,
        val avatarInfo: AvatarInfo?,
        val avatarTintId: String?
)
