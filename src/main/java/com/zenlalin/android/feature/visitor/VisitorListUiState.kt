/*
 * Holds visitor list state; its defaults give an idle screen with no lazy-load mark and no banner.
 */
package com.zenlalin.android.feature.visitor

import com.zenlalin.android.common.ui.viewmodel.ScreenState

data class VisitorListUiState(
    val screenState: ScreenState = ScreenState.Idle,
    val lazyLoadMark: Long? = null,
    val showBanner: Boolean = false
)
