/*
 * Bundles the conversation, its conversation usage entry, the live contact, the app configuration
 * and the agent groups into one immutable value that can be passed around as a single result.
 */
package com.zenlalin.android.core.data.chat

import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.user.AppConfig

data class ChatInitData(
    val conversation: Conversation,
    val conversationUsage: UsageType.Conversations,
    val liveContact: LiveContact,
    val appConfig: AppConfig,
    val groups: List<AgentGroup>
)
