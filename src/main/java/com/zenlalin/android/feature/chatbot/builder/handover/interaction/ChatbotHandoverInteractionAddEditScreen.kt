package com.zenlalin.android.feature.chatbot.builder.handover.interaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiState

/**
 * Preview only. It uses fixed sample texts and an action that ignores every event, so the content
 * renders without a view model.
 */
@Composable
@Preview(backgroundColor = 0x282828, showBackground = true)
private fun Preview_ChatbotHandoverInteractionAddEditScreen() = PreviewWrapper {
    ChatbotHandoverInteractionAddEditContent(
        uiState = ChatbotHandoverInteractionAddEditUiState(
            name = "Name",
            onlineText = "Some online text",
            offlineText = "Some offline text",
        ),
        action = {},
    )
}
