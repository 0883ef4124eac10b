/*
 * Keeps one lazily built ChatDataContainer for the singleton scope and wires it from the injected
 * use cases, factories, decorator and mappers. getOrCreate builds the container on first use and
 * returns that same instance until clear drops it. The next getOrCreate after that builds a fresh
 * container from the same dependencies.
 */
package com.zenlalin.android.core.domain.chat

import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade
import com.zenlalin.android.core.domain.chat.factory.DeletedMessageFactory
import com.zenlalin.android.core.domain.chat.factory.SystemMessageFactory
import com.zenlalin.android.core.domain.chat.usecase.GetChatAvailableChannelsUseCase
import com.zenlalin.android.core.domain.chat.usecase.ShouldDisableChannelOlderThen24ChannelUseCase
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatDataContainerProvider @Inject constructor(
    private val agentsUseCase: AgentsUseCase,
    private val chatMessageFacade: ChatMessageFacade,
    private val systemMessageFactory: SystemMessageFactory,
    private val deletedMessageFactory: DeletedMessageFactory,
    private val decorator: ChatBubbleDecorator,
    private val channelMapper: ChannelResponseToChannelMapper,
    private val shouldDisableChannelOlderThen24ChannelUseCase: ShouldDisableChannelOlderThen24ChannelUseCase,
    private val getChatAvailableChannelsUseCase: GetChatAvailableChannelsUseCase
) {

    /**
     * Null until the first getOrCreate, and null again after clear.
     */
    private var container: ChatDataContainer? = null

    fun getOrCreate(): ChatDataContainer {
        if (container == null) {
            container = createChatDataContainer()
        }
        // The branch above assigns container whenever it was null, so it is set by the time it is
        // read here.
        return container!!
    }

    fun clear() {
        container = null
    }

    private fun createChatDataContainer(): ChatDataContainer {
        // Each call builds a new container that shares the provider's injected dependency
        // instances.
        return ChatDataContainer(
            agentsUseCase,
            chatMessageFacade,
            systemMessageFactory,
            deletedMessageFactory,
            decorator,
            channelMapper,
            shouldDisableChannelOlderThen24ChannelUseCase,
            getChatAvailableChannelsUseCase
        )
    }
}
