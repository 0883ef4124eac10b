/*
 * Exposes the authorization form operations: reading its settings and online-status flag from the
 * widget repository, checking whether the stored group list is empty, and saving an edited form
 * state. Saving writes to two stores in order, the widget repository first and the app config
 * repository second, with both using the same showWhenOnline value.
 */
package com.zenlalin.android.core.domain.authform

import com.zenlalin.android.core.data.authform.AuthFormSettings
import com.zenlalin.android.core.data.authform.AuthFormViewState
import com.zenlalin.android.core.repository.appconfig.IAppConfigRepository
import com.zenlalin.android.core.repository.group.IGroupRepository
import com.zenlalin.android.core.repository.settings.IWidgetRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AuthFormUseCase @Inject constructor(
    private val widgetRepository: IWidgetRepository,
    private val groupRepository: IGroupRepository,
    private val appConfigRepository: IAppConfigRepository
) {

    fun fetchAuthFormSettings(): Single<AuthFormSettings> =
        widgetRepository.getAuthFormSettings()

    /**
     * Uses getGroups rather than getGroupsRemote, so the answer reflects only locally stored
     * groups and starts no fetch.
     */
    fun areGroupsEmpty(): Single<Boolean> =
        groupRepository.getGroups().map { it.isEmpty() }

    fun isAuthFormShownInOnlineStatus(): Single<Boolean> {
        return widgetRepository.isAuthFormShownInOnlineStatus()
    }

    fun persistAuthFormSettings(authFormViewState: AuthFormViewState): Completable {
        // andThen subscribes to the config update only after the widget update completes, so if
        // the widget update fails the config flag is left unchanged and the error passes through.
        return widgetRepository.updateAuthFormSettings(
            authFormViewState.lang,
            authFormViewState.email,
            authFormViewState.name,
            authFormViewState.phone,
            authFormViewState.group,
            authFormViewState.showWhenOnline,
            authFormViewState.translates
        ).andThen(
            appConfigRepository.updateIsAuthFormShownInOnlineStatus(
                authFormViewState.showWhenOnline
            )
        )
    }
}
