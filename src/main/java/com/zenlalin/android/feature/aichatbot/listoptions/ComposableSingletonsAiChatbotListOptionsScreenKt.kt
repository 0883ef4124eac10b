package com.zenlalin.android.feature.aichatbot.listoptions

import androidx.compose.runtime.Composable
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiState

/**
 * Single shared object holding the sample screen content, so this lambda is built only once.
 */
object ComposableSingletonsAiChatbotListOptionsScreenKt {

    // Screen content with sample data and an action handler that ignores every action
    internal var lambda_1: @Composable () -> Unit = {
        AiChatbotListOptionsScreen(
            AiChatbotListOptionsUiState("", "ChatbotName", true),
            {},
        )
    }
}
