/*
 * Holds a visitor's editable fields beside snapshots of their starting values; each previous
 * default copies the matching current value when the state is constructed.
 */
package com.zenlalin.android.core.data.visitor

import com.zenlalin.android.common.ui.viewmodel.UiState

data class VisitorEditViewState(
    val visitorId: String?,
    val contactId: String?,
    val name: String,
    val previousName: String = name,
    val email: String?,
    val previousEmail: String? = email,
    val notes: String?,
    val previousNotes: String? = notes,
    val phone: String?,
    val previousPhone: String? = phone,
    val isVisitorBlocked: Boolean,
    val wasVisitorBlocked: Boolean
) : UiState {

    /**
     * Reverting every field to its snapshot makes this false again.
     */
    val isEdited: Boolean
        get() = (name != previousName
              || email != previousEmail
              || notes != previousNotes
              || phone != previousPhone
              || isVisitorBlocked != wasVisitorBlocked)

}
