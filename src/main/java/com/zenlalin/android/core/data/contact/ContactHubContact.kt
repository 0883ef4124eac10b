/*
 * A contact entry carrying Tag objects and a blocked flag. displayName falls back to the id only
 * when name is null, so an empty name is kept.
 */
package com.zenlalin.android.core.data.contact

import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.tag.Tag

data class ContactHubContact(
    val id: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val tags: List<Tag>,
    val avatarInfo: AvatarInfo?,
    val displayName: String = name ?: id,
    val isBlocked: Boolean
)
