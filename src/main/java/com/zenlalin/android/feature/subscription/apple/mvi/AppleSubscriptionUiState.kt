/*
 * UI state for the Apple subscription screen, holding a single string.
 */
package com.zenlalin.android.feature.subscription.apple.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState

data class AppleSubscriptionUiState(val dummy: String) : UiState
