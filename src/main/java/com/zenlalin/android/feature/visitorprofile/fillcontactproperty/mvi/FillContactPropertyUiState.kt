/*
 * Immutable data-class snapshot of the fill-contact-property screen, holding the contact id, the
 * contact's properties, the current ScreenState and whether creating a property is allowed.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact

data class FillContactPropertyUiState(
	val contactId: String,
	val properties: List<ContactPropertyInContact>,
	val screenState: ScreenState,
	val isCreatePropertyEnabled: Boolean
): UiState {

	companion object {

		/**
		 * Initial state: an empty contact id, no properties, Loading, and property creation turned
		 * off.
		 */
		fun default() : FillContactPropertyUiState = FillContactPropertyUiState(
			contactId = "",
			properties = emptyList(),
			screenState = ScreenState.Loading,
			isCreatePropertyEnabled = false
		)
	}
}
