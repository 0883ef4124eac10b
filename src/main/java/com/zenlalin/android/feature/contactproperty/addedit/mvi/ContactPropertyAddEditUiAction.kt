/*
 * Defines the sealed set of actions for a contact-property add/edit screen, so a `when` over them
 * can be exhaustive without an else branch.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.contact.ContactPropertyType

sealed interface ContactPropertyAddEditUiAction : UiAction {

    /**
     * The property is nullable, so this action may carry no property at all.
     */
    data class ProvideData(
        val contactProperty: ContactProperty?
    ) : ContactPropertyAddEditUiAction

    data class OnNameChanged(val name: String) : ContactPropertyAddEditUiAction
    data class OnKeyChanged(val key: String) : ContactPropertyAddEditUiAction
    data class OnTypeSelect(val type: ContactPropertyType) : ContactPropertyAddEditUiAction

    /**
     * Click events and the actions that follow them are separate objects: OnDeleteClick and
     * DeleteProperty, and OnSaveClicked and SaveProperty.
     */
    data object OnDeleteClick : ContactPropertyAddEditUiAction
    data object DeleteProperty : ContactPropertyAddEditUiAction
    data object OnSaveClicked : ContactPropertyAddEditUiAction
    data object SaveProperty : ContactPropertyAddEditUiAction
    data object OnBackClicked : ContactPropertyAddEditUiAction
}
