/*
 * Lists the user intents the tag add/edit screen sends: providing an optional tag with
 * conversation and contact ids, picking a color, deleting, saving, and saving then applying.
 */
package com.zenlalin.android.feature.tag.add.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.tag.ColorCandidate
import com.zenlalin.android.core.data.tag.Tag

sealed interface TagAddEditAction : UiAction {
    data class ProvideData(val tag: Tag?, val conversationId: String?, val contactId: String?) :
        TagAddEditAction

    data class ColorSelected(val color: ColorCandidate) : TagAddEditAction

    object DeleteTag : TagAddEditAction

    object Save : TagAddEditAction

    object SaveAndApply : TagAddEditAction
}
