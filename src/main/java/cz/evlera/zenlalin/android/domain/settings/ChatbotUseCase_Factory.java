/*
 * Assembles ChatbotUseCase objects from three collaborators: the user container, the app
 * configuration use case and the chatbot repository interface. Each is held as a provider and
 * resolved only when get runs, then passed to newInstance, which is the single site of the
 * constructor call. create offers the same wiring from providers supplied from outside.
 */
package cz.evlera.zenlalin.android.domain.settings;

import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotUseCase_Factory implements Factory<ChatbotUseCase> {
  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  public ChatbotUseCase_Factory(Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider) {
    this.userContainerProvider = userContainerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
  }

  @Override
  public ChatbotUseCase get() {
    // Resolves all three providers on every call in the constructor's order, so each returned use
    // case is a separate object even if its collaborators are shared.
    return newInstance(userContainerProvider.get(), appConfigUseCaseProvider.get(), chatbotRepositoryProvider.get());
  }

  public static ChatbotUseCase_Factory create(Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider) {
    return new ChatbotUseCase_Factory(userContainerProvider, appConfigUseCaseProvider, chatbotRepositoryProvider);
  }

  public static ChatbotUseCase newInstance(UserContainer userContainer,
      AppConfigUseCase appConfigUseCase, IChatbotRepository chatbotRepository) {
    return new ChatbotUseCase(userContainer, appConfigUseCase, chatbotRepository);
  }
}
