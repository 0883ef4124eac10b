/*
 * Carries an agent's identity, name, description, avatar and status and serves them to avatar code
 * through AvatarSource. equals and hashCode compare only id, fullname, description, avatar and
 * status, so agents that differ only in the inactive or deleted flags or in avatarInfo count as
 * equal.
 */
package cz.evlera.zenlalin.android.data.agent

import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.util.extensions.isNumbersOnly
import cz.evlera.zenlalin.android.util.extensions.stripForAvatar

open class MinimalAgent(
        val id: String,
        val fullname: String?,
        val description: String?,
        val avatar: String?,
        val status: String? = null,
        val isAgentInActive: Boolean = false,
        val isAgentDeleted: Boolean = false,
        avatarInfo: AvatarInfo?
) : AvatarSource {

    override val avatarInfo = avatarInfo

    override val avatarImage get() = avatar

    override val localImageResId: Int? get() = null

    /**
     * Null when fullname is null or when its stripped form isNumbersOnly.
     */
    override val nameFallback get() = fullname?.stripForAvatar()
            ?.takeUnless { it.isNumbersOnly() }

    /**
     * Uses id when fullname is null.
     */
    override val avatarTintId get() = fullname ?: id

    override fun equals(other: Any?): Boolean {
        if (other !is MinimalAgent) return false

        return id == other.id &&
                fullname == other.fullname &&
                description == other.description &&
                avatar == other.avatar &&
                status == other.status
    }

    override fun hashCode() = listOf(id, fullname, description, avatar, status).hashCode()
}
