/*
 * Defines the closed set of actions the fill-contact-property screen can send. Sealing the
 * interface lets a when expression over these actions be exhaustive without an else branch.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact

sealed interface FillContactPropertyUiAction : UiAction {

	/**
	 * As a data class with an Array field, equality compares the array by reference, so two
	 * instances with equal contents are not equal.
	 */
	data class ProvideData(val contactId: String, val filledProperties: Array<ContactPropertyInContact>) :
		FillContactPropertyUiAction
	data object RefreshProperties : FillContactPropertyUiAction
	/**
	 * Text and boolean edits are separate actions, each tied to a property by its key string.
	 */
	data class PropertyValueTextChanged(val key: String, val value: String) : FillContactPropertyUiAction
	data class PropertyValueBooleanChanged(val key: String, val value: Boolean) : FillContactPropertyUiAction
	data object CreateNewProperty : FillContactPropertyUiAction
	data object SaveProperties : FillContactPropertyUiAction
	data object NavigateBack : FillContactPropertyUiAction
}
