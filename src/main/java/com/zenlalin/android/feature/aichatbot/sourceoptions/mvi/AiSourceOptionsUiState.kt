/*
 * Carries the source shown on the options screen, plus two flags that mark a running refresh or
 * delete request.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.aichatbot.AiSource

data class AiSourceOptionsUiState(
    val aiSource: AiSource = AiSource(
        id = "",
        title = "",
        url = "",
        publishedAt = "",
        type = AiSource.Type.XML(null),
        status = AiSource.Status.READY
    ),
    val updatingSourceLoading: Boolean = false,
    val deleteSourceLoading: Boolean = false
) : UiState
