/*
 * Holds the immutable form state for adding or editing a contact property: the current name, key
 * and type choice beside their originals, nullable error values and a screen state; edit mode and
 * unsaved changes are derived rather than stored.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.contact.ContactPropertyType

data class ContactPropertyAddEditUiState(
    val id: String?,
    val name: String,
    val nameError: Int? = null,
    val originalName: String = name,
    val key: String,
    val keyError: Int? = null,
    val originalKey: String = key,
    val types: Map<ContactPropertyType, Boolean>,
    val originalType: ContactPropertyType,
    val generateKey: Boolean,
    val screenState: ScreenState
) : UiState {

    val isEdit = id != null
    val changed get() = name != originalName || key != originalKey || originalType != selectedType
    /**
     * Takes the first type mapped to true, in map order. With default()'s empty map it is null, so
     * changed is already true there, since TEXT != null.
     */
    val selectedType get() = types.toList().firstOrNull { it.second }?.first

    companion object {
        fun default() = ContactPropertyAddEditUiState(
            id = null,
            name = "",
            key = "",
            types = mapOf(),
            originalType = ContactPropertyType.TEXT,
            generateKey = false,
            screenState = ScreenState.Loading
        )
    }
}
