/*
 * Lists the actions the AI source list screen can send: loading the sources, tapping one, starting
 * a new one and going back.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.aichatbot.AiSource

sealed interface AiSourceListUiAction : UiAction {

    data object FetchData : AiSourceListUiAction

    data class OnAiSourceClicked(
        val aiSource: AiSource,
    ) : AiSourceListUiAction

    data object CreateAiSource : AiSourceListUiAction

    data object NavigateBack : AiSourceListUiAction
}
