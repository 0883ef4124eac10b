/*
 * Handles Apple subscription UI actions: it shows an inner loading effect, then listens to the use
 * case's upgrade request and sends an empty success effect once that request succeeds.
 */
package com.zenlalin.android.feature.subscription.apple.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.domain.subscription.apple.AppleSubscriptionUseCase
import javax.inject.Inject

class AppleSubscriptionViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val appleSubscriptionUseCase: AppleSubscriptionUseCase,
) :
  BaseMviViewModel<AppleSubscriptionUiState, AppleSubscriptionUiAction>(analyticsCollector) {

  override fun handleAction(action: AppleSubscriptionUiAction) {
    // This runs for every action before the branch, so loading is always shown before any request
    // starts.
    setUiEffect(UiEffect.InnerLoading)

    when (action) {
      AppleSubscriptionUiAction.SendUpgradeRequest -> {
        listen(appleSubscriptionUseCase.sendRequest(), onSuccess = {
          setUiEffect(UiEffect.Success.empty())
        }, onFailure = {
        })
      }
    }
  }
}
