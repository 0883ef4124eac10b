/*
 * Actions for visitor editing: supply visitor or contact IDs, change the blocked state, or request
 * a visitor update.
 */
package com.zenlalin.android.core.data.visitor

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class VisitorEditUiAction : UiAction {
    data class ProvideData(
        val visitorId: String?,
        val contactId: String?
    ) : VisitorEditUiAction()

    data class UpdateStateBlocked(val isBlocked: Boolean) : VisitorEditUiAction()
    object UpdateVisitor : VisitorEditUiAction()
}
