/*
 * Closed set of singleton screen states, so a `when` over them can be exhaustive.
 */
package com.zenlalin.android.common.ui.viewmodel

sealed interface ScreenState {
    object Loading : ScreenState

    object Error : ScreenState

    object Idle : ScreenState

    object Empty : ScreenState

    object NotReady : ScreenState

    object InnerLoading : ScreenState

    object PullToRefresh : ScreenState
}
