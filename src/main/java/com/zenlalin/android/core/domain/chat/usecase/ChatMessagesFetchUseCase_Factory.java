/*
 * Supplies ChatMessagesFetchUseCase objects from six dependencies: shared chat state, the chat and
 * conversation repositories, the message facade, a bubble decorator and the agents use case. When
 * the facade comes from ChatMessageFacade_Factory, resolving it also builds the seven message
 * factories unless the facade binding is scoped. Each get() yields a new use case, with all six
 * dependencies resolved at that moment.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.chat.ChatBubbleDecorator;
import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade;
import com.zenlalin.android.core.repository.chat.IChatRepository;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesFetchUseCase_Factory implements Factory<ChatMessagesFetchUseCase> {
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  /**
   * Resolving this provider through ChatMessageFacade_Factory creates a facade and the seven
   * message factories it needs, unless the facade's binding is scoped.
   */
  private final Provider<ChatMessageFacade> chatMessageFacadeProvider;

  private final Provider<ChatBubbleDecorator> chatBubbleDecoratorProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  public ChatMessagesFetchUseCase_Factory(Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<ChatBubbleDecorator> chatBubbleDecoratorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.chatMessageFacadeProvider = chatMessageFacadeProvider;
    this.chatBubbleDecoratorProvider = chatBubbleDecoratorProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
  }

  @Override
  public ChatMessagesFetchUseCase get() {
    // Dependencies are requested in constructor order, container first and agents use case last. A
    // failure in any one aborts the call before the later providers run.
    return newInstance(chatDataContainerProvider.get(), chatRepositoryProvider.get(), conversationRepositoryProvider.get(), chatMessageFacadeProvider.get(), chatBubbleDecoratorProvider.get(), agentsUseCaseProvider.get());
  }

  public static ChatMessagesFetchUseCase_Factory create(
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider,
      Provider<ChatBubbleDecorator> chatBubbleDecoratorProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider) {
    // Stores providers only. No repository or facade is touched until get().
    return new ChatMessagesFetchUseCase_Factory(chatDataContainerProvider, chatRepositoryProvider, conversationRepositoryProvider, chatMessageFacadeProvider, chatBubbleDecoratorProvider, agentsUseCaseProvider);
  }

  public static ChatMessagesFetchUseCase newInstance(ChatDataContainer chatDataContainer,
      IChatRepository chatRepository, IConversationRepository conversationRepository,
      ChatMessageFacade chatMessageFacade, ChatBubbleDecorator chatBubbleDecorator,
      AgentsUseCase agentsUseCase) {
    // Every parameter type differs, so swapping arguments here fails to compile instead of
    // miswiring the use case.
    return new ChatMessagesFetchUseCase(chatDataContainer, chatRepository, conversationRepository, chatMessageFacade, chatBubbleDecorator, agentsUseCase);
  }
}
