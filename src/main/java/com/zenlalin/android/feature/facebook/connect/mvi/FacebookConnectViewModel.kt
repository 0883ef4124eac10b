/*
 * Turns connect actions into UI effects. Start sets up the Facebook SDK before the screen is
 * shown. StartConnectingPage emits an effect carrying the chosen page type for the UI to act on.
 * ConnectFacebookPages registers pages from a token. Each asynchronous call goes through listen,
 * with success and failure callbacks that mostly emit effects; the state is only a marker.
 */
package com.zenlalin.android.feature.facebook.connect.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase
import com.zenlalin.android.feature.facebook.connect.select.FacebookPageType
import javax.inject.Inject

class FacebookConnectViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val facebookPagesUseCase: FacebookPagesUseCase
) : BaseMviViewModel<FacebookConnectUiState, FacebookConnectUiAction>(analyticsCollector) {

    override fun handleAction(action: FacebookConnectUiAction) {
        when (action) {
            FacebookConnectUiAction.Start -> {
                // Full-screen loading stays until setup settles, and a setup failure is reported
                // as ErrorFatal rather than as a toast.
                setUiEffect(UiEffect.Loading)
                listen(
                    facebookPagesUseCase.setupFacebookSdk(),
                    onSuccess = {
                        setUiState(FacebookConnectUiState)
                        setUiEffect(UiEffect.Ready)
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
            }

            is FacebookConnectUiAction.StartConnectingPage -> {
                // Nothing is called here; the page type is only forwarded to the UI through the
                // effect.
                setUiEffect(ConnectPageUiEffect(action.pageType))
            }

            is FacebookConnectUiAction.ConnectFacebookPages -> {
                // InnerLoading is used here instead of Loading, and a failure raises only a
                // general error toast, not a fatal error.
                setUiEffect(UiEffect.InnerLoading)
                listen(
                    facebookPagesUseCase.registerFacebookPages(action.accessToken),
                    onSuccess = {
                        analyticsCollector.collectFeatureUsageEvent("connectFacebookChannel", true)
                        setUiEffect(UiEffect.Success.empty())
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            }
        }
    }

    /**
     * Screen-specific effect that is not part of the shared UiEffect set; it carries the page type
     * from StartConnectingPage.
     */
    data class ConnectPageUiEffect(val pageType: FacebookPageType) : UiEffect()
}
