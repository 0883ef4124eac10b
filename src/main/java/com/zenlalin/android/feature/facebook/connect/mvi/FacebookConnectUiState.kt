/*
 * Carries no data; the view model sets it once SDK setup succeeds.
 */
package com.zenlalin.android.feature.facebook.connect.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState

data object FacebookConnectUiState : UiState
