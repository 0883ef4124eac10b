/*
 * Immutable snapshot of the password form, which the view model replaces with copy() on every edit
 * or check result.
 */
package com.zenlalin.android.feature.agentprofile.password

/**
 * Represents view state of agent password change screen
 */
data class AgentPasswordChangeViewState(
        val currentPassword: String,
        val newPassword: String,
        val newPasswordConfirm: String,
        val hasUserPassword: Boolean
) {

    /**
     * The current password is required only when the agent already has one. For example, with
     * hasUserPassword false and both new fields typed, this returns true even though
     * currentPassword is empty.
     */
    fun areFieldsFilled(): Boolean =
            (currentPassword.isNotEmpty() || !hasUserPassword) &&
                    newPassword.isNotEmpty() &&
                    newPasswordConfirm.isNotEmpty()

    companion object {

        fun init() = AgentPasswordChangeViewState(
                currentPassword = "",
                newPassword = "",
                newPasswordConfirm = "",
                hasUserPassword = false
        )

    }

}
