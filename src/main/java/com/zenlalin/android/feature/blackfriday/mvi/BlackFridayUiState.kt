/*
 * Holds the sheet's screen state as a single string field.
 */
package com.zenlalin.android.feature.blackfriday.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState

data class BlackFridayUiState(
    val dummy: String
) : UiState
