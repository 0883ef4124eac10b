/*
 * Holds two stored composable lambdas that each draw AiChatbotListHeader with a null first
 * argument, a no-op action handler and fixed usage figures, differing only in badge and usage.
 */
package com.zenlalin.android.feature.aichatbot.list.components.header

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.usage.UsageType.AiChatbotConversations

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsAiChatbotListHeaderKt {
    @JvmField
    internal var lambda_1: @Composable () -> Unit = {
        AiChatbotListHeader(
            null,
            showBadge = false,
            usage = AiChatbotConversations(3_000, 50_000),
            dispatchAction = {},
        )
    }

    /**
     * Both usage values are 50,000 here, against 3,000 and 50,000 in lambda_1, and the badge is
     * shown.
     */
    @JvmField
    internal var lambda_2: @Composable () -> Unit = {
        AiChatbotListHeader(
            null,
            showBadge = true,
            usage = AiChatbotConversations(50_000, 50_000),
            dispatchAction = {},
        )
    }
}
