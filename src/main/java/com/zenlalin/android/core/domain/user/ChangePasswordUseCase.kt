/*
 * Changes the agent password. New passwords are checked locally first; only valid input reaches
 * the repository. After a successful change the user is reloaded through userUseCase.user, and the
 * result is exposed as a Completable.
 */
package com.zenlalin.android.core.domain.user

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.exception.ErrorWithMessageRes
import com.zenlalin.android.core.repository.authentication.AuthenticationRepository

import io.reactivex.Completable

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository,
                                                private val userUseCase: UserUseCase) {
    fun updateAgentPassword(hasUserPassword: Boolean, oldPassword: String, newPassword: String, newPasswordConfirm: String): Completable {

        // A failed check returns an error Completable carrying the string resource id, without
        // calling the repository.
        validate(newPassword, newPasswordConfirm)?.let {
            return Completable.error(ErrorWithMessageRes(it))
        }

        // The old password is sent only when the user has one, otherwise null. andThen subscribes
        // to userUseCase.user after the update completes, and its value is ignored.
        return authenticationRepository.updateAgentPassword(if (hasUserPassword) oldPassword else null, newPassword)
                .andThen(userUseCase.user )
                .ignoreElement()
    }

    /**
     * Mismatch is checked before length, so "abc" vs "abd" reports the mismatch error. A password
     * of length 5 fails the length check, and length 6 passes.
     */
    @StringRes private fun validate(newPassword: String, newPasswordConfirm: String): Int? = when {
        newPassword != newPasswordConfirm -> R.string.agent_profile_edit_change_password_error_not_maching_passwords
        newPassword.length < MINIMAL_PASSWORD_LENGTH -> R.string.agent_profile_edit_change_password_error_length
        else -> null
    }

    companion object {
        private const val MINIMAL_PASSWORD_LENGTH = 6
    }
}
