/*
 * Holds the tag add/edit screen state: color choices, an optional id, and current name and
 * description, whose originals default to them. If no color is selected, find gives null, so
 * isEdited is true unless originColor is also null.
 */
package com.zenlalin.android.feature.tag.add.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.tag.ColorCandidate

data class TagAddEditUiState(
    val colors: List<ColorCandidate>, val id: Long?,
    val originColor: Int?,
    val name: String, val originName: String = name,
    val description: String, val originDescription: String = description,
    val conversationId: String?,
    val contactId: String?
) : UiState {
    /**
     * Read again on each access, while isEdited is stored once at construction; that holds because
     * every field is a val.
     */
    val isEdit: Boolean
        get() = id != null

    // True when name, description or the selected color differ from the original values
    val isEdited =
        if (name != originName || description != originDescription) true else colors.find { it.selected }?.color != originColor
}
