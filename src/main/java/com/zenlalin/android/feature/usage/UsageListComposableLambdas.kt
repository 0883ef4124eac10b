package com.zenlalin.android.feature.usage

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.usage.mvi.UsageListUiState

/**
 * Preview content showing the usage list with empty conversation and chatbot counters.
 */
internal val usageListPreviewContent: @Composable () -> Unit = {
    UsageListContent(
        UsageListUiState(
            listOf(
                UsageType.Conversations(
                    used = 0,
                    limit = 10,
                ),
                UsageType.ChatbotConversations(
                    used = 0,
                    limit = 10,
                )
            )
        ),
        dispatchAction = {},
    )
}
