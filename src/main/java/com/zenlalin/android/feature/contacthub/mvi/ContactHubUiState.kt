/*
 * Holds the contact hub screen: loaded contacts, the mark for the next page (null when there is
 * none), the current query and the screen status.
 */
package com.zenlalin.android.feature.contacthub.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.contact.ContactHubContact

data class ContactHubUiState(
    val contacts: List<ContactHubContact>,
    val lazyLoadMark: String?,
    val query: String,
    val screenState: ScreenState,
) : UiState {

    companion object {
        /**
         * Builds a state with no contacts, no mark and an empty query, keeping only the given
         * status.
         */
        fun empty(screenState: ScreenState) =
            ContactHubUiState(
                contacts = emptyList(),
                lazyLoadMark = null,
                query = "",
                screenState = screenState,
            )
    }
}
