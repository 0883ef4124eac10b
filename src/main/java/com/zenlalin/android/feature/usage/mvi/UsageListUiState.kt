/*
 * Holds the usage types the list shows; it stays empty until data arrives.
 */
package com.zenlalin.android.feature.usage.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.usage.UsageType

data class UsageListUiState(
    val usage: List<UsageType> = emptyList()
) : UiState
