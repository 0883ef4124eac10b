/*
 * Holds the visitor list screen's state; every property has a default, so VisitorListUiState()
 * describes an idle screen with no visitors and no banner.
 */
package com.zenlalin.android.feature.visitor.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.visitor.Visitor

data class VisitorListUiState(
    val visitors: List<Visitor> = emptyList(),
    val screenState: ScreenState = ScreenState.Idle,
    val lazyLoadMark: Long? = null, // Kurzor pro výpočet další stránky

    val showBanner: Boolean = false,
) : UiState
