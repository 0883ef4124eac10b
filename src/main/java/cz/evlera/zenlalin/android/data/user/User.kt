/*
 * Holds a signed-in account's profile, session token, hosts and subscription flags as one
 * immutable value, and answers role checks by comparing its role string with the companion
 * constants.
 */
package cz.evlera.zenlalin.android.data.user

import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType

data class User (
        val id: String,
        val role: String,
        val name: String,
        val email: String,
        val authToken: String,
        val serverHost: String,
        val filesHost: String,
        val profilePictureURL: String? = null,
        val accountKey: String,
        val accountId: String,
        val isFreeUser: Boolean,
        val simulateWidgetUrl: String,
        val groupList: List<AgentGroup>?,
        val subscriptionPackage: SubscriptionPackageType,
        val isPackageExpired: Boolean,
        val isUserDisabled: Boolean,
        val isAutoRenewalFailed: Boolean,
        val timeZone: String
) {
    /**
     * Falls back to email only when name is empty; a name of just spaces is still returned.
     */
    val displayName: String
        get() = if (this.name.isNotEmpty()) this.name else this.email


    /**
     * Returns true/false based on whether user is or isn't equal to or above given role
     */
    fun isAtLeast(role: UserRole): Boolean {
        // Owner passes only for "owner", Admin for "owner" or "admin", and Other for any role
        // string, including unknown ones.
        return when (role) {
            is UserRole.Owner -> this.role == User.ROLE_OWNER
            is UserRole.Admin -> this.role == User.ROLE_OWNER || this.role == User.ROLE_ADMIN
            is UserRole.Other -> true
        }
    }

    companion object {
        /**
         * String equality is case-sensitive, so "Owner" matches neither constant.
         */
        const val ROLE_OWNER = "owner"
        const val ROLE_ADMIN = "admin"
    }
}
