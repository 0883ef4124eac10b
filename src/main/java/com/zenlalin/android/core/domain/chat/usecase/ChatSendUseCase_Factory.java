/*
 * Supplies ChatSendUseCase instances through Dagger's Factory contract from six providers. These
 * are the chat data container, the attachment and text message factories, the chat repository, the
 * in-app onboarding moderator and an IsChatMessageSendAbleUseCase, which
 * IsChatMessageSendAbleUseCase_Factory in this package can supply. The providers are only held
 * until get is called. get then resolves them in constructor-parameter order and builds the use
 * case through newInstance.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.factory.AttachmentMessageFactory;
import com.zenlalin.android.core.domain.chat.factory.TextMessageFactory;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.repository.chat.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSendUseCase_Factory implements Factory<ChatSendUseCase> {

  /**
   * Read once per get call and never replaced after construction, like the other five provider
   * fields.
   */
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider;

  private final Provider<TextMessageFactory> textMessageFactoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<IsChatMessageSendAbleUseCase> isChatMessageSendAbleUseCaseProvider;

  public ChatSendUseCase_Factory(Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider,
      Provider<TextMessageFactory> textMessageFactoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<IsChatMessageSendAbleUseCase> isChatMessageSendAbleUseCaseProvider) {
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.attachmentMessageFactoryProvider = attachmentMessageFactoryProvider;
    this.textMessageFactoryProvider = textMessageFactoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.isChatMessageSendAbleUseCaseProvider = isChatMessageSendAbleUseCaseProvider;
  }

  @Override
  public ChatSendUseCase get() {
    // Providers are asked left to right: container, attachment factory, text factory, repository,
    // moderator, sendability check. If one throws, the later ones are never asked and no use case
    // is built. Each successful call creates a new ChatSendUseCase.
    return newInstance(chatDataContainerProvider.get(), attachmentMessageFactoryProvider.get(), textMessageFactoryProvider.get(), chatRepositoryProvider.get(), inAppOnboardingModeratorProvider.get(), isChatMessageSendAbleUseCaseProvider.get());
  }

  public static ChatSendUseCase_Factory create(
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<AttachmentMessageFactory> attachmentMessageFactoryProvider,
      Provider<TextMessageFactory> textMessageFactoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<IsChatMessageSendAbleUseCase> isChatMessageSendAbleUseCaseProvider) {
    // Only wraps the six providers; none of them is resolved here, so a misconfigured provider
    // fails at the first get rather than now.
    return new ChatSendUseCase_Factory(chatDataContainerProvider, attachmentMessageFactoryProvider, textMessageFactoryProvider, chatRepositoryProvider, inAppOnboardingModeratorProvider, isChatMessageSendAbleUseCaseProvider);
  }

  /**
   * Lets callers holding the six dependencies build the use case without any provider, passing
   * them straight to the constructor in the same order.
   */
  public static ChatSendUseCase newInstance(ChatDataContainer chatDataContainer,
      AttachmentMessageFactory attachmentMessageFactory,
      TextMessageFactory textMessageFactory, IChatRepository chatRepository,
      InAppOnboardingModerator inAppOnboardingModerator,
      IsChatMessageSendAbleUseCase isChatMessageSendAbleUseCase) {
    return new ChatSendUseCase(chatDataContainer, attachmentMessageFactory, textMessageFactory, chatRepository, inAppOnboardingModerator, isChatMessageSendAbleUseCase);
  }
}
