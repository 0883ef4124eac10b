/*
 * Holds the one action the Apple subscription view model handles: requesting an upgrade.
 */
package com.zenlalin.android.feature.subscription.apple.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface AppleSubscriptionUiAction : UiAction {
  object SendUpgradeRequest : AppleSubscriptionUiAction
}
