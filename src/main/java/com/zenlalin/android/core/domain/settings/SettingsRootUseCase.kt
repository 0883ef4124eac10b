/*
 * Builds the root settings screen state by zipping the app config with the current user. Both
 * sources must succeed, or the resulting Single errors. The user's admin-or-higher role gates
 * every flag except the staging one, and the contact hub also needs the contacts feature. Whether
 * chat code is installed comes straight from the app config.
 */
package com.zenlalin.android.core.domain.settings

import com.zenlalin.android.core.data.settings.SettingsItemsEnabled
import com.zenlalin.android.core.data.settings.SettingsRootUiState
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SettingsRootUseCase @Inject constructor(
        private val appConfigUseCase: AppConfigUseCase,
        private val userUseCase: UserUseCase
) {

    fun getSettingRootViewState(): Single<SettingsRootUiState> {
        return Single.zip(
                appConfigUseCase.appConfig,
                userUseCase.user,
                BiFunction { appConfig: AppConfig, user: User ->
                    val userIsAdminOrHigher = user.isAdminAtLeast
                    // SettingsItemsEnabled takes these arguments by position: the staging flag,
                    // the admin flag twice, the contact hub flag and the properties flag, so their
                    // order must match its constructor.
                    return@BiFunction SettingsRootUiState(
                            SettingsItemsEnabled(
                                    isStagingFlavor(),
                                    userIsAdminOrHigher,
                                    userIsAdminOrHigher,
                                    isContactHubEnabled(userIsAdminOrHigher, appConfig),
                                    isPropertiesEnabled(userIsAdminOrHigher)
                            ),
                            appConfig.isChatCodeInstalled
                    )
                }
        )
    }

    /**
     * Both conditions must hold; for example, an admin whose config has contacts disabled gets
     * false, as does a non-admin with contacts enabled.
     */
    private fun isContactHubEnabled(userIsAdminOrHigher: Boolean, appConfig: AppConfig): Boolean {
        return userIsAdminOrHigher && appConfig.feature.isContactsEnabled
    }

    /**
     * Currently just mirrors the admin-or-higher check with no further condition.
     */
    private fun isPropertiesEnabled(userIsAdminOrHigher: Boolean): Boolean {
        return userIsAdminOrHigher
    }
}
