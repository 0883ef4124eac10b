/*
 * Handles what's-new sheet actions in a set order. ProvideData should come first: it records the
 * item as shown through the use case and stores it in state. OnCtaClicked later reads that state
 * to choose an effect: AiPriceChange opens a web page in custom tabs, and any other type navigates
 * back. NavigateBack always navigates back.
 */
package com.zenlalin.android.feature.whatsnew.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WhatsNewBottomSheetViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val whatsNewUseCase: WhatsNewUseCase,
) : BaseMviStateFlowViewModel<WhatsNewBottomSheetUiState, WhatsNewBottomSheetUiAction>(
    analyticsCollector,
    WhatsNewBottomSheetUiState(),
) {
    override fun handleAction(action: WhatsNewBottomSheetUiAction) {
        when (action) {
            is WhatsNewBottomSheetUiAction.ProvideData -> {

                // The check throws IllegalStateException for None before anything else runs, so
                // None is never marked as shown or stored.
                check(action.news != WhatsNewType.None)

                whatsNewUseCase.setWhatsNewShown(action.news)

                setUiState(
                    WhatsNewBottomSheetUiState(
                        whatsNew = action.news,
                    )
                )
            }

            WhatsNewBottomSheetUiAction.OnCtaClicked -> {

                // The effect is chosen from the current state. If the button is clicked before
                // ProvideData, the state is still None and falls to navigate back.
                provideUiState { state ->
                    when (state.whatsNew) {
                        is WhatsNewType.AiPriceChange -> {
                            setUiEffect(UiEffect.OpenCustomTabs("https://updates.example/ai_pricing_update"))
                        }

                        else -> setUiEffect(UiEffect.NavigateBackUiEffect)
                    }
                }
            }

            WhatsNewBottomSheetUiAction.NavigateBack -> setUiEffect(UiEffect.NavigateBackUiEffect)
        }

    }
}
