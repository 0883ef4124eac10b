/*
 * Defines the events an add-or-edit screen for an AI source sends to its handler: bare signals for
 * going back and submitting, and data-carrying actions for the initial source and each field.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.aichatbot.AiSource

sealed interface AiSourceAddEditUiAction : UiAction {
    data object NavigateBack : AiSourceAddEditUiAction
    data object OnCreateOrEditClicked : AiSourceAddEditUiAction

    data class ProvideData(val aiSource: AiSource?) : AiSourceAddEditUiAction
    data class TypeChanged(val type: AiSource.Type) : AiSourceAddEditUiAction
    /**
     * The format type is nested under the XML source type.
     */
    data class FormatChanged(val format: AiSource.Type.XML.Format) : AiSourceAddEditUiAction
    data class TitleChanged(val text: String) : AiSourceAddEditUiAction
    data class UrlChanged(val text: String) : AiSourceAddEditUiAction

}
