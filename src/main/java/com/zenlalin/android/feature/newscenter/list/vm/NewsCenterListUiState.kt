/*
 * Immutable snapshot for the list screen: the entries to show and the types used for filtering.
 */
package com.zenlalin.android.feature.newscenter.list.vm

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.core.data.newscenter.NewsCenterType

data class NewsCenterListUiState(
    val news: List<NewsCenterData>,
    val filterType: List<NewsCenterType>
) : UiState
