/*
 * Holds a user account and derives a display name and access flags from its role; as an avatar
 * source it supplies only the avatar image and leaves the other avatar fields null.
 */
package com.zenlalin.android.core.data.user

import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource

data class User(
    val id: String,
    val role: UserRole,
    val fullName: String,
    val email: String,
    val description: String?,
    val groupKeyList: List<String>,
    val avatar: String? = null,
    val status: AgentStatus,
    val isActive: Boolean,
    val noPassword: Boolean?
) : AvatarSource {

    override val avatarImage: String?
        get() = avatar
    override val nameFallback: String?
        get() = null
    override val avatarTintId: String?
        get() = null
    override val localImageResId: Int?
        get() = null
    override val avatarInfo: AvatarInfo?
        get() = null

    val displayName: String
        get() {
            // An empty fullName falls back to email.
            return if (fullName.isEmpty()) email else fullName
        }

    private fun isAtLeast(compareRole: UserRole): Boolean {
        // Admin is only the receiver used to reach the shared check; role is compared with
        // compareRole.
        return UserRole.Admin.isAtLeast(role, compareRole)
    }

    /**
     * True only for the Other role, since Owner and Admin both pass the Admin check.
     */
    val isLimitedAccessAgent: Boolean
        get() = !isAdminAtLeast

    val isAdminAtLeast: Boolean
        get() = isAtLeast(UserRole.Admin)
}
