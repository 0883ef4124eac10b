/*
 * Wraps the facade's response-to-list-item mapper as an RxJava Function, so a ConversationResponse
 * stream can be turned into ConversationListItemWithAgents with one map call.
 */
package cz.evlera.zenlalin.android.repository.conversation

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.mapper.DataMapperFacade

import io.reactivex.functions.Function

internal class ConversationFromRemoteByIdMapper(
    private val mapperFacade: DataMapperFacade,
) : Function<ConversationResponse, ConversationListItemWithAgents> {

    /**
     * Delegates entirely to the facade's mapper and keeps no state of its own besides the facade.
     */
    override fun apply(response: ConversationResponse): ConversationListItemWithAgents {
        return mapperFacade.conversationResponseToConversationListItemWithAgentsMapper
            .map(response)
    }
}
