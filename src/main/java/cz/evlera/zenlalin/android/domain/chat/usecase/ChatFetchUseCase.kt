/*
 * Loads a conversation's messages into the shared ChatDataContainer, first an initial page and
 * then older pages on demand. Both paths zip a repository page with the first emission of the
 * agent list, map the items through ChatMessageFacade, run ChatBubbleDecorator over them and store
 * the result in the container. fetchChatInitial must run first, because it replaces the data and
 * sets lazyLoadingMark, the cursor that fetchMoreMessages reads, then advances.
 */
package cz.evlera.zenlalin.android.domain.chat.usecase

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.chat.ChatBubbleDecorator
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer
import cz.evlera.zenlalin.android.domain.chat.factory.ChatMessageFacade
import cz.evlera.zenlalin.android.repository.chat.IChatRepository
import io.reactivex.Completable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ChatFetchUseCase @Inject constructor(
    private val chatDataContainer: ChatDataContainer,
    private val chatRepository: IChatRepository,
    private val chatMessageFacade: ChatMessageFacade,
    private val chatBubbleDecorator: ChatBubbleDecorator,
    private val agentsUseCase: AgentsUseCase
) {

    /**
     * Requests the first 40 messages with a null cursor and replaces whatever the container held;
     * only this path appends the visitor header and filters help-bot resolve messages.
     */
    fun fetchChatInitial(conversation: ConversationResponse): Completable {
        val messages = chatRepository.fetchMessages(conversation.id, 40, null, false)
        // firstOrError takes only the first agent list, so the zip can finish; if the flowable
        // completes without emitting, the Completable fails.
        val agents = agentsUseCase.getAllAgentsFlowable().firstOrError()
        return messages.zipWith(agents).map { (messages, agents) ->
            chatDataContainer.lazyLoadingMark = messages.after
            chatMessageFacade.mapMessages(
                messages.items,
                chatDataContainer.liveContact,
                chatDataContainer.lastReadAt,
                agents
            ).addVisitorHeaderInfo(conversation).filterHelpBotResolveConversation(chatDataContainer.liveContact)
        }.map { messages ->
            chatBubbleDecorator.decorate(messages)
        }.flatMapCompletable {
            chatDataContainer.data = it
            Completable.complete()
        }
    }

    /**
     * Fetches the next 20 messages from the stored cursor and appends them after the current data.
     */
    fun fetchMoreMessages(conversationId: String): Completable =
        if (chatDataContainer.lazyLoadingMark != null) {
            val messages = chatRepository.fetchMessages(
                conversationId, 20, chatDataContainer.lazyLoadingMark, false
            )
            val agents = agentsUseCase.getAllAgentsFlowable().firstOrError()
            messages.zipWith(agents).flatMapCompletable {
                val (messages, agents) = it
                chatDataContainer.lazyLoadingMark = messages.after
                val mergedMessages = chatMessageFacade.mapMessages(
                    messages.items, chatDataContainer.liveContact, chatDataContainer.lastReadAt, agents
                )
                // Decoration runs over the new page alone, so bubble grouping is computed within
                // this page and not across the join with earlier data.
                chatDataContainer.data = chatDataContainer.data + chatBubbleDecorator.decorate(mergedMessages)
                Completable.complete()
            }
        } else {
            // With no cursor there is nothing more to load, so this completes at once without
            // touching the repository.
            Completable.complete()
        }

    /**
     * Works on a mutable copy so the receiver list is left unchanged.
     */
    private fun List<DisplayMessage>.addVisitorHeaderInfo(conversation: ConversationResponse): List<DisplayMessage> {
        val messages = this.toMutableList()
        val visitor = chatDataContainer.liveContact?.getVisitorHeadInfo(conversation.paths, chatDataContainer.selectedChannel)
        // The visitor header is added only when one is available and the conversation's channel is
        // not Zenlalin.
        if (visitor != null && conversation.channel.parseType() !is Channel.Zenlalin) {
            // Inserting at index size appends, so the header ends up as the last item.
            messages.add(messages.size, visitor)
        }
        return messages
    }


    /**
     *  Help bot resolve messages are kept only while the contact is offline and has no known e-mail
     */
    private fun List<DisplayMessage>.filterHelpBotResolveConversation(liveContact: LiveContact?) =
        filter {
            // A null liveContact counts as offline with no e-mail, so Resolve messages are kept in
            // that case.
            when (it) {
                is HelpBotMessage.Resolve -> liveContact?.isOnline() != true && liveContact?.contactReference?.email == null
                else -> true
            }
        }
}
