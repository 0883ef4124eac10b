/*
 * Turns welcome-screen actions into one-shot UI effects rather than state changes. A login request
 * first checks connectivity, then either asks for an environment choice on the staging flavor or
 * opens login with no instant login. A supplied instant login, even null, goes straight to the
 * login effect with no connectivity check.
 */
package com.zenlalin.android.feature.login.welcome.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.util.extensions.isInternetAvailable
import com.zenlalin.android.core.util.extensions.isStagingFlavor

import javax.inject.Inject

class WelcomeViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector
) : BaseMviViewModel<WelcomeUiState, WelcomeUiAction>(analyticsCollector) {

    override fun handleAction(action: WelcomeUiAction) {
        when (action) {
            WelcomeUiAction.Login -> {
                // Without connectivity only a general error toast is emitted, so no login screen
                // opens.
                if (isInternetAvailable()) {
                    if (isStagingFlavor()) setUiEffect(SelectEnvironmentUiEffect)
                    else setUiEffect(OpenLoginUiEffect(instantLogin = null))
                } else setUiEffect(UiEffect.ErrorToast.general())
            }

            is WelcomeUiAction.UseInstantLogin -> setUiEffect(OpenLoginUiEffect(action.instantLogin))
        }
    }

    // region class
    object SelectEnvironmentUiEffect : UiEffect()

    data class OpenLoginUiEffect(
        val instantLogin: InstantLogin?,
    ) : UiEffect()
    // endregion
}
