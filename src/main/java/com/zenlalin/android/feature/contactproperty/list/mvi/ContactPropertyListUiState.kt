/*
 * Holds what the list screen renders: the current properties plus a ScreenState that says whether
 * to show loading, content or an error.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.contact.ContactProperty

data class ContactPropertyListUiState(
    val properties: List<ContactProperty>,
    val screenState: ScreenState,
) : UiState {
    companion object {
        /**
         * Serves as the view model's starting state, so the screen shows Loading with no rows
         * until Start delivers the first list.
         */
        fun default() = ContactPropertyListUiState(
            emptyList(),
            ScreenState.Loading
        )
    }
}
