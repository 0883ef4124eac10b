/*
 * Screen state for the source list: it starts as Loading, and the view model exposes the sources
 * themselves separately.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class AiSourceListUiState(
    val screenState: ScreenState = ScreenState.Loading,
) : UiState
