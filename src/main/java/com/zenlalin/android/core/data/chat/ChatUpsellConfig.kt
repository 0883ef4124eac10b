/*
 * Holds tag availability, conversation-limit flags and a nullable numeric limit, all carried
 * inside ChatUiState.
 */
package com.zenlalin.android.core.data.chat

data class ChatUpsellConfig(
    val areTagsEnabled: Boolean,
    val conversationLimitReached: Boolean,
    val conversationLimitAlmostReached: Boolean,
    val conversationLimit: Long?,
)
