/*
 * Wraps one page of conversation responses into a batch, mapping every item through the REST
 * response mapper and keeping the server's total count.
 */
package cz.evlera.zenlalin.android.mapper.conversations

import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.conversation.ConversationsBatch
import cz.evlera.zenlalin.android.mapper.MapperWithParam
import cz.evlera.zenlalin.android.webservice.rest.response.conversation.ConversationItems
import javax.inject.Inject

class ConversationsToConversationBatchMapper @Inject constructor(
    private val conversationMapper: ConversationResponseToConversationListItemWithAgentsMapper
) : MapperWithParam<ConversationItems<ConversationResponse>, ConversationsBatch, Int> {
    override fun map(input: ConversationItems<ConversationResponse>, param: Int): ConversationsBatch {
        return with(input) {
            // last is set only when param equals the number of items received. With param 20 and
            // 20 items, last is the first value of after; with 15 items, last is null.
            ConversationsBatch(
                total,
                items.map(conversationMapper::map),
                last = if (param == items.size) after?.firstOrNull() else null
            )
        }
    }
}
