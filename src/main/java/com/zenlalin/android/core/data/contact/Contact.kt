/*
 * Holds one contact's details and acts as its own avatar source. The tint is keyed on the id, the
 * fallback text comes from the cleaned name, and no remote or local image is ever supplied.
 */
package com.zenlalin.android.core.data.contact

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact
import com.zenlalin.android.core.util.extensions.isNumbersOnly
import com.zenlalin.android.core.util.extensions.stripForAvatar

data class Contact(
    val id: String,
    val name: String?,
    val phone: String?,
    val email: String?,
    val note: String?,
    val bannedAt: String?,
    val visitsCount: Long?,
    val chatsCount: Long?,
    val tags: List<String>,
    val gdprApproved: Boolean,
    val properties: List<ContactPropertyInContact>,
    override val avatarInfo: AvatarInfo?,
) : AvatarSource {
    override val avatarTintId: String
        get() = id
    /**
     * The name is passed through stripForAvatar and then dropped when isNumbersOnly holds, leaving
     * no fallback text.
     */
    override val nameFallback: String?
        get() = name
            ?.stripForAvatar()
            ?.takeUnless { it.isNumbersOnly() }

    /**
     * An empty name falls back to the id just like a null one, so name "" gives the id.
     */
    val displayName: String
        get() = name.takeIf { !it.isNullOrEmpty() } ?: id

    override val avatarImage: String?
        get() = null

    override val localImageResId: Int?
        get() = null
}
