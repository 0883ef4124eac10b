package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.conversation.ConversationsBatch
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.MapperWithThreeParams
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationItems
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse

import javax.inject.Inject

/**
 * Builds one page of conversations, resolving each one against the given groups and tags.
 */
class ConversationsToConversationBatchMapper @Inject constructor(
    private val conversationMapper: ConversationResponseToConversationListItemWithAgentsMapper,
) :
    MapperWithThreeParams<ConversationItems<ConversationResponse>, List<AgentGroup>, List<Tag>, Int, ConversationsBatch> {
    /**
     * thirdParam is the requested page size. For example, asking for 20 and getting 20 keeps the
     * first "after" entry, while getting 12 gives a null token. An empty or missing "after" also
     * yields null.
     */
    override fun map(
        input: ConversationItems<ConversationResponse>,
        firstParam: List<AgentGroup>,
        secondParam: List<Tag>,
        thirdParam: Int
    ): ConversationsBatch {
        // If we requested more items than the server returned, it means we are loading the last page.
        // In that case, we don't want to pass the "after" offsets from the response
        // as next offsets. So we pass null instead.
        val nextToken =
            if (thirdParam == input.items.size) input.after?.firstOrNull() else null
        return ConversationsBatch(
            input.total,
            input.items.map { conversationMapper.map(it, firstParam, secondParam) },
            nextToken
        )
    }
}
