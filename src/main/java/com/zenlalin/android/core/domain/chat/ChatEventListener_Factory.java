/*
 * Builds ChatEventListener objects from five dependencies: a message relay, a ChatDataContainer,
 * an open conversations use case, a visitor response mapper and a tag use case. get resolves each
 * stored provider on every call and passes the results to newInstance, which calls the
 * ChatEventListener constructor in the same order. create wraps the five providers in a new
 * factory.
 */
package com.zenlalin.android.core.domain.chat;

import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventListener_Factory implements Factory<ChatEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  /**
   * Whether listeners share one container depends on how this provider is scoped, since the
   * factory itself never caches.
   */
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<VisitorResponseToVisitorMapper> visitorMapperProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  public ChatEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<VisitorResponseToVisitorMapper> visitorMapperProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.visitorMapperProvider = visitorMapperProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public ChatEventListener get() {
    // Resolution order is relay, container, open conversations use case, mapper, then tag use
    // case.
    return newInstance(messageRelayProvider.get(), chatDataContainerProvider.get(), openConversationsUseCaseProvider.get(), visitorMapperProvider.get(), tagUseCaseProvider.get());
  }

  public static ChatEventListener_Factory create(Provider<MessageRelay> messageRelayProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<VisitorResponseToVisitorMapper> visitorMapperProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    return new ChatEventListener_Factory(messageRelayProvider, chatDataContainerProvider, openConversationsUseCaseProvider, visitorMapperProvider, tagUseCaseProvider);
  }

  /**
   * Parameter names are shorter than the provider fields: relay, container and mapper map to the
   * message relay, chat data container and visitor mapper providers.
   */
  public static ChatEventListener newInstance(MessageRelay relay, ChatDataContainer container,
      OpenConversationsUseCase openConversationsUseCase, VisitorResponseToVisitorMapper mapper,
      TagUseCase tagUseCase) {
    return new ChatEventListener(relay, container, openConversationsUseCase, mapper, tagUseCase);
  }
}
