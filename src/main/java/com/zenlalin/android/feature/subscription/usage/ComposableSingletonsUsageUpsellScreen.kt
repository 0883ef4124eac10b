/*
 * Holds three composable lambdas that each render UsageUpsellContent with a fixed
 * UsageUpsellUiState and a dispatchAction that ignores every action, so the content can be drawn
 * without any live state source or action handling.
 */
package com.zenlalin.android.feature.subscription.usage

import android.text.SpannedString
import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiState

/**
 * Sets VisitorEngagement with 3 and 5 and only the primary button text.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        state = UsageUpsellUiState(
            usage = UsageType.VisitorEngagement(3, 5),
            descriptionText = SpannedString("description"),
            primaryButtonText = "ctaButtonText",
        ),
        dispatchAction = {},
    )
}

/**
 * Same state as lambda1, plus a secondary button text.
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        state = UsageUpsellUiState(
            usage = UsageType.VisitorEngagement(3, 5),
            descriptionText = SpannedString("description"),
            primaryButtonText = "ctaButtonText",
            secondaryButtonText = "secondaryButtonText",
        ),
        dispatchAction = {},
    )
}

/**
 * Uses ChatbotConversations with 5 and 5, and sets only the secondary button text.
 */
internal val lambda3: @Composable () -> Unit = @Composable {
    UsageUpsellContent(
        state = UsageUpsellUiState(
            usage = UsageType.ChatbotConversations(5, 5),
            descriptionText = SpannedString("description"),
            secondaryButtonText = "secondaryButtonText",
        ),
        dispatchAction = {},
    )
}
