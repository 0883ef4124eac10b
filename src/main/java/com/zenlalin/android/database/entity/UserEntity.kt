/*
 * Immutable user record; the group key list stays a raw JSON string here and is never parsed, and
 * only the profile picture has a default.
 */
package com.zenlalin.android.database.entity

data class UserEntity(
    val id: String,
    val role: String,
    val name: String,
    val email: String,
    val note: String?,
    val groupKeyListJson: String?,
    val profilePictureURL: String? = null,
    val status: String,
    val isActive: Boolean,
    val noPassword: Boolean?
)
