/*
 * Holds an agent profile read from JSON by Moshi, with the key "fullname" mapped to fullName, and
 * serves it to avatar views as an AvatarSource. The remote avatar URL is the image, and fullName
 * supplies both the fallback text and the tint key.
 */
package cz.evlera.zenlalin.android.data.agent

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.util.extensions.isNumbersOnly
import cz.evlera.zenlalin.android.util.extensions.stripForAvatar

data class Agent(
    val id: String,
    @Json(name = "fullname") val fullName: String,
    val description: String?,
    val avatar: String?,
    val status: String? = null,
    val isAgentInActive: Boolean = false,
    val isAgentDeleted: Boolean = false,
    val email: String?,
    val groups: List<String>?,
    val isCurrentAgent: Boolean,
    override val avatarInfo: AvatarInfo? = null
) : AvatarSource {
    override val avatarImage: String?
        get() = avatar

    override val nameFallback: String?
        get() = fullName.stripForAvatar()?.takeIf { !it.isNumbersOnly() }

    override val avatarTintId: String
        get() = fullName

    override val localImageResId: Int?
        get() = null
}
