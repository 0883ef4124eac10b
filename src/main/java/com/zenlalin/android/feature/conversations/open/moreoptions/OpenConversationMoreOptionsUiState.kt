/*
 * Holds the conversation options on screen and whether resolving that conversation is currently
 * allowed.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto

data class OpenConversationMoreOptionsUiState(
    val conversationOptionsDto: ConversationOptionsDto,
    val canResolveConversation: Boolean
) : UiState
