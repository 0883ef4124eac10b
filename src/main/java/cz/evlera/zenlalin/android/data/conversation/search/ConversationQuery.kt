/*
 * Holds the search text and filters for conversations.
 */
package cz.evlera.zenlalin.android.data.conversation.search

import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval

data class ConversationQuery(
    val text: String? = null,
    val interval: SearchInterval? = null,
    val rating: Int? = null,
    val agentIds: List<String> = emptyList()
) {
    /**
     * Text does not count here: only an interval, a rating or agent IDs make a filter active.
     */
    fun isFilterActive(): Boolean {
        return interval != null || rating != null || agentIds.isNotEmpty()
    }
}
