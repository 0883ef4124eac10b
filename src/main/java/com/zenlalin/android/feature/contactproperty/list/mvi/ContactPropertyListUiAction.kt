/*
 * Defines every input the contact property list screen sends to its view model, which answers each
 * one with a state change, a one-off effect or a use-case call.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.contact.ContactProperty

sealed interface ContactPropertyListUiAction : UiAction {

    data object Start : ContactPropertyListUiAction

    data class OnPropertyClick(val property : ContactProperty) : ContactPropertyListUiAction

    data object CreateContactProperty : ContactPropertyListUiAction

    data object ForceRefresh : ContactPropertyListUiAction

    data object OpenHelp : ContactPropertyListUiAction

    /**
     * This only asks for confirmation; the removal itself is done by DeleteProperty.
     */
    data class OnPropertyDeleteClick(val property : ContactProperty) : ContactPropertyListUiAction

    data class DeleteProperty(val property : ContactProperty) : ContactPropertyListUiAction
}
