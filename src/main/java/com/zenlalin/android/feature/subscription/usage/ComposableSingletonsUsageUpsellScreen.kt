package com.zenlalin.android.feature.subscription.usage

import android.text.SpannedString
import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiState

/**
 * Only the primary button text is set here; secondaryButtonText keeps its default, and onAction
 * ignores every action.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        uiState = UsageUpsellUiState(
            usageType = UsageType.VisitorEngagement(3, 5),
            description = SpannedString("description"),
            ctaButtonText = "ctaButtonText",
        ),
        onAction = {},
    )
}

/**
 * Same state as lambda1 plus secondaryButtonText, so both button texts are supplied.
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        uiState = UsageUpsellUiState(
            usageType = UsageType.VisitorEngagement(3, 5),
            description = SpannedString("description"),
            ctaButtonText = "ctaButtonText",
            secondaryButtonText = "secondaryButtonText",
        ),
        onAction = {},
    )
}

/**
 * ChatbotConversations with two equal arguments, and no ctaButtonText, so only secondary text is
 * given.
 */
internal val lambda3: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        uiState = UsageUpsellUiState(
            usageType = UsageType.ChatbotConversations(5, 5),
            description = SpannedString("description"),
            secondaryButtonText = "secondaryButtonText",
        ),
        onAction = {},
    )
}
