/*
 * Holds a list of conversation items, a total count and a nullable next value.
 */
package com.zenlalin.android.core.data.conversation

data class ConversationsBatch(
    val total: Int,
    val batch: List<ConversationListItemWithAgents>,
    val next: Long?,
)
