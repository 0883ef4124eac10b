/*
 * Composes OpenConversationBanner with its data fixed to OpenConversationBannerType.CommonPastDue;
 * callers pass nothing.
 */
package com.zenlalin.android.feature.conversations.open.banner

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

internal object OpenConversationBannerPastDueContent {
    @Composable
    operator fun invoke() {
        OpenConversationBanner(
            data = OpenConversationBannerType.CommonPastDue
        )
    }
}
