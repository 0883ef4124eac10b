/*
 * Holds two stored composable lambdas, each rendering OpenConversationBanner with a conversation
 * usage-limit banner built from fixed usage numbers.
 */
package com.zenlalin.android.feature.conversations.open.banner

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

/**
 * Usage is below the limit here: 5 used of 10.
 */
internal val `lambda-1`: @Composable () -> Unit = { OpenConversationBanner(data = OpenConversationBannerType.ConversationUsageLimit(usage = UsageType.Conversations(used = 5,limit = 10))) }
/**
 * Usage equals the limit: 10 used of 10.
 */
internal val `lambda-2`: @Composable () -> Unit = { OpenConversationBanner(data = OpenConversationBannerType.ConversationUsageLimit(usage = UsageType.Conversations(used = 10,limit = 10))) }
