package cz.evlera.zenlalin.android.data.agent

import cz.evlera.zenlalin.android.data.common.AvatarInfo

/**
 * All three fields are nullable, so any of them may be absent.
 */
data class UserAvatarInfo(
        val photoBase64: String?,
        val avatarInfo: AvatarInfo?,
        val avatarTintId: String?
)
