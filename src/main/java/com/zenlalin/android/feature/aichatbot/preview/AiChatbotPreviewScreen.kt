/*
 * Lays out the preview screen as a header above the preview content in one top-aligned column. The
 * same state and dispatcher are passed to both. Header clicks become actions sent through the
 * caller's dispatcher.
 */
package com.zenlalin.android.feature.aichatbot.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiAction
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiState

@Composable
internal fun AiChatbotPreviewScreen(
    uiState: AiChatbotPreviewUiState,
    dispatchAction: (AiChatbotPreviewUiAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = stringResource(R.string.chatbot_builder_root_preview),
            controlsColor = MaterialTheme.colors.purple500,
            rightButtonClick = takeIf { uiState.isAiPreviewLimitReached.not() }?.let {
                { dispatchAction(AiChatbotPreviewUiAction.OnResetConversationClick) }
            },
            rightButtonIcon = R.drawable.ic_restart,
            onCancelClick = { dispatchAction(AiChatbotPreviewUiAction.OnCancelClick) }
        )
        AiChatbotPreviewContent(uiState = uiState, dispatchAction = dispatchAction)
    }
}
