/*
 * Immutable snapshot of the filter screen (which sections show, plus the chosen ratings and time
 * interval), replaced through copy on each change.
 */
package com.zenlalin.android.feature.conversations.resolved.filter

import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class FilterResolvedConversationsViewState(
    val conversationType: ConversationType,
    val showTags: Boolean,
    val showGroups: Boolean,
    val text: String? = null,
    val ratingSet: Set<Int> = setOf(),
    val timeInterval: SearchInterval? = null,
    val hideAgentRelatedFilter: Boolean
)
