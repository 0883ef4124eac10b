/*
 * Enumerates, as a sealed UiAction hierarchy, every intent the visitor list screen can send, so a
 * when over it can be exhaustive.
 */
package com.zenlalin.android.feature.visitor.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.visitor.Visitor

sealed interface VisitorListUiAction : UiAction {
    data object FetchVisitors : VisitorListUiAction
    data object LoadMoreVisitors : VisitorListUiAction

    data object OpenContactHub : VisitorListUiAction
    data object OpenAgentProfile : VisitorListUiAction

    /**
     * These actions carry the Visitor they act on, and data class equality compares two of them by
     * that visitor.
     */
    data class OpenVisitorDetail(val visitor: Visitor) : VisitorListUiAction
    data class OpenMoreOptions(val visitor: Visitor) : VisitorListUiAction
    data class CheckAndOpenConversation(val visitor: Visitor) : VisitorListUiAction
    data class ToggleBlockVisitor(val visitor: Visitor) : VisitorListUiAction

    data object HideVisitorEngagementBanner : VisitorListUiAction
    data object OpenWebSimulation : VisitorListUiAction
}
