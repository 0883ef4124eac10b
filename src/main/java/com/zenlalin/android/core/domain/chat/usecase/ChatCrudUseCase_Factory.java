/*
 * Supplies ChatCrudUseCase objects from three dependencies: the chat repository interface, the
 * in-app onboarding moderator and the open-conversations use case. ChatInitUseCase takes a
 * ChatCrudUseCase and also receives these same three dependency types directly.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.repository.chat.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCrudUseCase_Factory implements Factory<ChatCrudUseCase> {
  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  public ChatCrudUseCase_Factory(Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
  }

  @Override
  public ChatCrudUseCase get() {
    // Providers are resolved left to right: repository, then moderator, then the
    // open-conversations use case. An exception from any one of them ends the call with no use
    // case built, and each successful call returns a new ChatCrudUseCase.
    return newInstance(chatRepositoryProvider.get(), inAppOnboardingModeratorProvider.get(), openConversationsUseCaseProvider.get());
  }

  public static ChatCrudUseCase_Factory create(Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    return new ChatCrudUseCase_Factory(chatRepositoryProvider, inAppOnboardingModeratorProvider, openConversationsUseCaseProvider);
  }

  public static ChatCrudUseCase newInstance(IChatRepository chatRepository,
      InAppOnboardingModerator inAppOnboardingModerator,
      OpenConversationsUseCase openConversationsUseCase) {
    // All parameter types differ, so reordering the arguments here would not compile unless the
    // constructor changed too.
    return new ChatCrudUseCase(chatRepository, inAppOnboardingModerator, openConversationsUseCase);
  }
}
