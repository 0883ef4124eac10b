/*
 * Holds one page of conversations with agents, plus a total and an optional next value.
 */
package cz.evlera.zenlalin.android.data.conversation

data class ConversationsBatch(
    val total: Int,
    val batch: List<ConversationListItemWithAgents>,
    val next: Long?
)
