/*
 * Lists the inputs the contact hub view model handles: screen start, filter typing, a first-page
 * search, next-page loading, contact selection, and the help and request-demo links.
 */
package com.zenlalin.android.feature.contacthub.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.contact.ContactHubContact

sealed interface ContactHubUiAction : UiAction {

    object Start : ContactHubUiAction

    data class UpdateFilterText(val text: String) : ContactHubUiAction

    data class SearchContacts(val searchText: String) : ContactHubUiAction

    /**
     * Carries no query; the next page is fetched with the query and mark already held in state.
     */
    object SearchContactsMore : ContactHubUiAction

    data class OnContactClick(val contact: ContactHubContact) : ContactHubUiAction

    object OpenContactHubHelp : ContactHubUiAction

    object OpenZenlalinRequestDemo : ContactHubUiAction
}
