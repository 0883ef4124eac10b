/*
 * Screen state for the Facebook root flow, starting Idle until the view model begins loading.
 */
package com.zenlalin.android.feature.facebook.root.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class FacebookRootUiState(
    val screenState: ScreenState = ScreenState.Idle,
) : UiState
