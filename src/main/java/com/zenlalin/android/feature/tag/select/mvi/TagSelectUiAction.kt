/*
 * Sealed set of tag-selection events sent as UiAction values, so a when over them can be
 * exhaustive.
 */
package com.zenlalin.android.feature.tag.select.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.tag.SelectableTag

sealed interface TagSelectUiAction : UiAction {
    /**
     * Both ids and the preselected tag array may be null; data-class equality compares the array
     * by reference.
     */
    data class ProvideData(
        val conversationId: String?,
        val contactId: String?,
        val selectedTags: Array<String>?,
    ) : TagSelectUiAction

    object RefreshTags : TagSelectUiAction

    data class SelectTag(val tag: SelectableTag) : TagSelectUiAction
    object CreateNewTag : TagSelectUiAction
    object DoneClick : TagSelectUiAction
}
