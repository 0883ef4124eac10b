/*
 * Assembles ChatDataContainerProvider from eight dependencies: an agents use case, a chat message
 * facade, factories for system and deleted messages, the bubble decorator, a channel response
 * mapper, a use case about disabling channels older than 24, and a use case for available chat
 * channels. The constructor stores one provider per dependency. get resolves all eight in
 * declaration order and passes them to newInstance, which calls the ChatDataContainerProvider
 * constructor with the same order. create is the static way to build the factory from those
 * providers.
 */
package com.zenlalin.android.core.domain.chat;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade;
import com.zenlalin.android.core.domain.chat.factory.DeletedMessageFactory;
import com.zenlalin.android.core.domain.chat.factory.SystemMessageFactory;
import com.zenlalin.android.core.domain.chat.usecase.GetChatAvailableChannelsUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ShouldDisableChannelOlderThen24ChannelUseCase;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataContainerProvider_Factory implements Factory<ChatDataContainerProvider> {
  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<ChatMessageFacade> chatMessageFacadeProvider;

  private final Provider<SystemMessageFactory> systemMessageFactoryProvider;

  private final Provider<DeletedMessageFactory> deletedMessageFactoryProvider;

  private final Provider<ChatBubbleDecorator> decoratorProvider;

  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  /**
   * The name is used as it stands; this provider feeds the matching use case to the
   * eighth-from-last slot, the seventh constructor argument.
   */
  private final Provider<ShouldDisableChannelOlderThen24ChannelUseCase> shouldDisableChannelOlderThen24ChannelUseCaseProvider;

  private final Provider<GetChatAvailableChannelsUseCase> getChatAvailableChannelsUseCaseProvider;

  /**
   * Parameter order here must line up with the fields and with the newInstance arguments; swapping
   * two providers of different types would not compile, but the order is still what get relies on.
   */
  public ChatDataContainerProvider_Factory(Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<DeletedMessageFactory> deletedMessageFactoryProvider,
      Provider<ChatBubbleDecorator> decoratorProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider,
      Provider<ShouldDisableChannelOlderThen24ChannelUseCase> shouldDisableChannelOlderThen24ChannelUseCaseProvider,
      Provider<GetChatAvailableChannelsUseCase> getChatAvailableChannelsUseCaseProvider) {
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.chatMessageFacadeProvider = chatMessageFacadeProvider;
    this.systemMessageFactoryProvider = systemMessageFactoryProvider;
    this.deletedMessageFactoryProvider = deletedMessageFactoryProvider;
    this.decoratorProvider = decoratorProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.shouldDisableChannelOlderThen24ChannelUseCaseProvider = shouldDisableChannelOlderThen24ChannelUseCaseProvider;
    this.getChatAvailableChannelsUseCaseProvider = getChatAvailableChannelsUseCaseProvider;
  }

  @Override
  public ChatDataContainerProvider get() {
    // All eight providers are asked on every call, in field order, so any provider with side
    // effects runs in that order, and no result is cached between calls.
    return newInstance(agentsUseCaseProvider.get(), chatMessageFacadeProvider.get(), systemMessageFactoryProvider.get(), deletedMessageFactoryProvider.get(), decoratorProvider.get(), channelMapperProvider.get(), shouldDisableChannelOlderThen24ChannelUseCaseProvider.get(), getChatAvailableChannelsUseCaseProvider.get());
  }

  /**
   * Same parameters as the constructor; it only delegates to it.
   */
  public static ChatDataContainerProvider_Factory create(
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<SystemMessageFactory> systemMessageFactoryProvider,
      Provider<DeletedMessageFactory> deletedMessageFactoryProvider,
      Provider<ChatBubbleDecorator> decoratorProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider,
      Provider<ShouldDisableChannelOlderThen24ChannelUseCase> shouldDisableChannelOlderThen24ChannelUseCaseProvider,
      Provider<GetChatAvailableChannelsUseCase> getChatAvailableChannelsUseCaseProvider) {
    return new ChatDataContainerProvider_Factory(agentsUseCaseProvider, chatMessageFacadeProvider, systemMessageFactoryProvider, deletedMessageFactoryProvider, decoratorProvider, channelMapperProvider, shouldDisableChannelOlderThen24ChannelUseCaseProvider, getChatAvailableChannelsUseCaseProvider);
  }

  /**
   * The parameter names differ from the field names: facade takes the chat message facade and
   * mapper takes the channel response mapper.
   */
  public static ChatDataContainerProvider newInstance(AgentsUseCase agentsUseCase,
      ChatMessageFacade facade, SystemMessageFactory systemMessageFactory,
      DeletedMessageFactory deletedMessageFactory, ChatBubbleDecorator decorator,
      ChannelResponseToChannelMapper mapper,
      ShouldDisableChannelOlderThen24ChannelUseCase shouldDisableChannelOlderThen24ChannelUseCase,
      GetChatAvailableChannelsUseCase getChatAvailableChannelsUseCase) {
    // Arguments go to the constructor in exactly the order received; a change to that
    // constructor's signature must be matched here.
    return new ChatDataContainerProvider(agentsUseCase, facade, systemMessageFactory, deletedMessageFactory, decorator, mapper, shouldDisableChannelOlderThen24ChannelUseCase, getChatAvailableChannelsUseCase);
  }
}
