/*
 * Builds VisitorProfileUseCase objects for Dagger from five dependencies: the visitor and
 * conversation repositories, the user and chat-data containers, and the app-config use case. The
 * constructor captures one Provider per dependency. Each get call pulls a value from every
 * provider in constructor-parameter order and forwards them to newInstance. Because values are
 * fetched on each call, two get calls share dependency instances only where a provider's binding
 * is scoped.
 */
package cz.evlera.zenlalin.android.domain.visitor;

import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository;
import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileUseCase_Factory implements Factory<VisitorProfileUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public VisitorProfileUseCase_Factory(Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.userContainerProvider = userContainerProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public VisitorProfileUseCase get() {
    // The argument order must match newInstance and the VisitorProfileUseCase constructor. All
    // five parameters have distinct types, so a mismatch fails to compile instead of silently
    // swapping values.
    return newInstance(visitorRepositoryProvider.get(), conversationRepositoryProvider.get(), userContainerProvider.get(), chatDataContainerProvider.get(), appConfigUseCaseProvider.get());
  }

  public static VisitorProfileUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new VisitorProfileUseCase_Factory(visitorRepositoryProvider, conversationRepositoryProvider, userContainerProvider, chatDataContainerProvider, appConfigUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds all five dependencies.
   */
  public static VisitorProfileUseCase newInstance(IVisitorRepository visitorRepository,
      IConversationRepository conversationRepository, UserContainer userContainer,
      ChatDataContainer chatDataContainer, AppConfigUseCase appConfigUseCase) {
    return new VisitorProfileUseCase(visitorRepository, conversationRepository, userContainer, chatDataContainer, appConfigUseCase);
  }
}
