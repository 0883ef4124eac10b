/*
 * Filter values shown on screen, where null means no filter for that field.
 */
package cz.evlera.zenlalin.android.ui.search

import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval

data class FilterResolvedConversationsViewState(
        val text: String? = null,
        val rating: Int? = null,
        val timeInterval: SearchInterval? = null
)
