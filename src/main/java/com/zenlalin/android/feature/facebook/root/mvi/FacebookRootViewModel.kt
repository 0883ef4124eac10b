/*
 * Decides whether the Facebook root screen should open the pages list or the connect flow. On
 * Start, the state moves to Loading and the use case's setup check is subscribed through listen.
 * The check's result picks one of two one-shot effects. Success returns the state to Idle before
 * emitting that effect. Failure sets Error and emits no effect, so the screen stays put.
 */
package com.zenlalin.android.feature.facebook.root.mvi

import androidx.compose.runtime.Immutable
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase

import javax.inject.Inject

class FacebookRootViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val facebookPagesUseCase: FacebookPagesUseCase,
) : BaseMviStateFlowViewModel<FacebookRootUiState, FacebookRootUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = FacebookRootUiState(),
) {
    override fun handleAction(action: FacebookRootUiAction) {
        when (action) {
            is FacebookRootUiAction.Start -> {
                // Set before subscribing so the screen shows loading while the check runs.
                setUiStateScoped { copy(screenState = ScreenState.Loading) }

                // A true result leads to the pages effect, and false leads to the connect effect.
                listen(
                    single = facebookPagesUseCase.isFacebookChannelSetup(),
                    onSuccess = { isSetupExist ->
                        val facebookChannelsEffect = if (isSetupExist) {
                            OpenFacebookPagesUiEffect
                        } else {
                            OpenFacebookConnectUiEffect
                        }

                        setUiStateScoped { copy(screenState = ScreenState.Idle) }
                        setUiEffect(facebookChannelsEffect)
                    },
                    onFailure = {
                        setUiStateScoped { copy(screenState = ScreenState.Error) }
                    },
                )
            }
        }
    }

    /**
     * Both effects are singletons carrying no data, so the screen tells them apart by type alone.
     */
    @Immutable
    data object OpenFacebookPagesUiEffect : UiEffect()

    @Immutable
    data object OpenFacebookConnectUiEffect : UiEffect()
}
