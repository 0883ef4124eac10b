/*
 * Holds a contact record read from JSON, with the avatarInfo property mapped from the "avatar"
 * key. It supplies avatar data from its id and name only, never from a local image or avatar
 * image.
 */
package cz.evlera.zenlalin.android.data.visitor

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.util.extensions.isNumbersOnly
import cz.evlera.zenlalin.android.util.extensions.stripForAvatar

data class Contact(
    val id: String,
    val name: String?,
    val phone: String?,
    val email: String?,
    val note: String?,
    val bannedAt: String?,
    val visitsCount: Long?,
    val chatsCount: Long?,
    @Json(name = "avatar")
    override val avatarInfo: AvatarInfo?
) : AvatarSource {
    /**
     * If the name is null or empty, the id is used instead; a name made only of spaces is not
     * empty, so it is kept.
     */
    val displayName: String
        get() = name.takeUnless { it.isNullOrEmpty() } ?: id

    override fun getLocalImageResId() = null

    override fun getAvatarImage() = null

    override fun getAvatarTintId() = id

    /**
     * Returns null when there is no name or when the stripped name passes isNumbersOnly.
     */
    override fun getNameFallback() = name
        ?.stripForAvatar()
        ?.takeUnless { it.isNumbersOnly() }
}
