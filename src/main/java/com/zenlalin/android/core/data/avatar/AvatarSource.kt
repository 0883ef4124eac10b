/*
 * Declares the nullable avatar fields a source exposes; an implementer returns null for any field
 * it lacks.
 */
package com.zenlalin.android.core.data.avatar

/**
 * Object containing information about avatar.
 */
interface AvatarSource {
    val localImageResId: Int?
    val avatarImage: String?
    val nameFallback: String?
    val avatarInfo: AvatarInfo?
    val avatarTintId: String?
}
