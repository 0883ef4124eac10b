/*
 * Loads and saves the auth form configuration through the settings repository and reports whether
 * the user has no groups. Saving builds a new AuthFormSettings from the screen's view state and
 * returns the repository's Completable for the update.
 */
package cz.evlera.zenlalin.android.domain.settings

import cz.evlera.zenlalin.android.data.settings.authform.AuthFormFieldType
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository
import cz.evlera.zenlalin.android.repository.user.IUserRepository
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormViewState

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AuthFormUseCase @Inject constructor(
        private val settingsRepository: ISettingsRepository,
        private val userRepository: IUserRepository
) {

    fun fetchAuthFormSettings(): Single<AuthFormSettings> = settingsRepository.getAuthFormSettings()

    /**
     * Emits true only when the user repository's groups list has no entries.
     */
    fun areGroupsEmpty(): Single<Boolean> = userRepository.groups.map { it.isEmpty() }

    fun persistAuthFormSettings(currentState: AuthFormViewState): Completable {
        // A field type absent from formFields counts as not asked. For example, a map holding only
        // EMAIL=true yields isAskEmail true and the other three false.
        val formSettings = AuthFormSettings(
                isAskEmail = currentState.formFields[AuthFormFieldType.EMAIL] ?: false,
                isAskName = currentState.formFields[AuthFormFieldType.NAME] ?: false,
                isAskPhone = currentState.formFields[AuthFormFieldType.NUMBER] ?: false,
                isAskGroups = currentState.formFields[AuthFormFieldType.GROUPS] ?: false,
                privacyNoticeUrl = currentState.privacyNoticeUrl,
                shouldAskPrivacyNotice = currentState.privacyNoticeEnabled,
                privacyNoticeCheckRequired = currentState.privacyNoticeCheckRequired,
                showWhenOnline = currentState.showWhenOnline
        )
        return settingsRepository.updateAuthFormSettings(formSettings)
    }

}
