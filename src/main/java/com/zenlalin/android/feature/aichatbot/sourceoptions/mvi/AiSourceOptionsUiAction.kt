/*
 * Lists every user intent that the source options view model handles, and each case maps to one
 * branch of its handleAction.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.aichatbot.AiSource

sealed interface AiSourceOptionsUiAction : UiAction {
    /**
     * Replaces the whole state, so both loading flags go back to false.
     */
    data class ProvideData(val aiSource: AiSource) : AiSourceOptionsUiAction
    data object Cancel : AiSourceOptionsUiAction
    data object EditAiSource : AiSourceOptionsUiAction
    data object UpdateAiSource : AiSourceOptionsUiAction
    data object TryDeleteAiSource : AiSourceOptionsUiAction
    data object DeleteAiSource : AiSourceOptionsUiAction
    data object UpdateSource : AiSourceOptionsUiAction
}
