/*
 * Handles the promotion sheet's actions on top of the shared MVI base class, reporting analytics
 * through the base class's midTermEventOccurred.
 */
package com.zenlalin.android.feature.blackfriday.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.domain.smarthub.PromoBannerUseCase
import javax.inject.Inject

class BlackFridayViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val promoBannerUseCase: PromoBannerUseCase,
) : BaseMviViewModel<BlackFridayUiState, BlackFridayUiAction>(analyticsCollector) {

    /**
     * Logs the shown event when the view model is created, so with activity scoping it fires once
     * per view model instance, not on every display.
     */
    init {
        midTermEventOccurred("black-friday.bottom-sheet.shown")
    }

    override fun handleAction(action: BlackFridayUiAction) {
        when (action) {
            BlackFridayUiAction.OpenBilling -> {
                // The click event is recorded before the URL lookup runs.
                midTermEventOccurred("black-friday.bottom-sheet.cta-click")
                promoBannerUseCase.getBlackFridayUrl()
            }
            BlackFridayUiAction.BillingClosed -> throw IllegalStateException("Action BillingClosed was not implemented!")
        }
    }
}
