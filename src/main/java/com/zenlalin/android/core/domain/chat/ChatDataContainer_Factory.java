/*
 * Supplies ChatDataContainer instances to Dagger, wiring together five collaborators: the agents
 * use case, the chat message facade, the system message factory, a chat bubble decorator and a
 * mapper from channel responses to channels. The factory holds only the five providers. get()
 * resolves all of them and forwards the values to newInstance, which calls the container
 * constructor. create and the public constructor are interchangeable ways to build the factory.
 */
package com.zenlalin.android.core.domain.chat;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade;
import com.zenlalin.android.core.domain.chat.factory.SystemMessageFactory;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataContainer_Factory implements Factory<ChatDataContainer> {
  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<ChatMessageFacade> chatMessageFacadeProvider;

  private final Provider<SystemMessageFactory> systemMessageFactoryProvider;

  private final Provider<ChatBubbleDecorator> decoratorProvider;

  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  public ChatDataContainer_Factory(Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<ChatBubbleDecorator> decoratorProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.chatMessageFacadeProvider = chatMessageFacadeProvider;
    this.systemMessageFactoryProvider = systemMessageFactoryProvider;
    this.decoratorProvider = decoratorProvider;
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public ChatDataContainer get() {
    // Arguments are evaluated left to right, so agentsUseCaseProvider is asked first and
    // channelMapperProvider last. If, for example, the third provider throws, the decorator and
    // mapper providers are never called.
    return newInstance(agentsUseCaseProvider.get(), chatMessageFacadeProvider.get(), systemMessageFactoryProvider.get(), decoratorProvider.get(), channelMapperProvider.get());
  }

  public static ChatDataContainer_Factory create(Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<ChatBubbleDecorator> decoratorProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    return new ChatDataContainer_Factory(agentsUseCaseProvider, chatMessageFacadeProvider, systemMessageFactoryProvider, decoratorProvider, channelMapperProvider);
  }

  /**
   * Parameter order must match the container constructor. All five types differ, so a swap would
   * not compile. Reordering here also needs the same change in get(), create and the factory
   * constructor.
   */
  public static ChatDataContainer newInstance(AgentsUseCase agentsUseCase,
      ChatMessageFacade chatMessageFacade, SystemMessageFactory systemMessageFactory,
      ChatBubbleDecorator decorator, ChannelResponseToChannelMapper channelResponseToChannelMapper) {
    return new ChatDataContainer(agentsUseCase, chatMessageFacade, systemMessageFactory, decorator, channelResponseToChannelMapper);
  }
}
