package cz.evlera.zenlalin.android.ui.agentprofile.password

data class AgentPasswordChangeViewState(
    val currentPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String,
    val hasUserPassword: Boolean
) {
    companion object {
        /**
         * @return password change state
         */
        fun init() = AgentPasswordChangeViewState("", "", "", false)
    }

    /**
     * @return true if all passwords fields (newPassword, newPasswordConfirm) are filled
     * or currentPassword is filled if has user password
     */
    fun areFieldsFilled(): Boolean {
        // The current password counts only when the account has one; with hasUserPassword false,
        // two filled new fields are enough.
        return (currentPassword.isNotEmpty() || !hasUserPassword)
                && newPassword.isNotEmpty()
                && newPasswordConfirm.isNotEmpty()
    }
}
