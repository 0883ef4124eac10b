/*
 * Supplies OpenConversationsUseCase objects to Dagger from seven dependencies: fast storage, the
 * conversation repository, agent, user and app config use cases, an app rating controller and a
 * chat message facade. The factory stores the seven providers without resolving them; each get
 * resolves all seven in that order and passes them positionally to newInstance, which runs the use
 * case constructor. This type is itself a dependency of OpenConversationEventListener, so this
 * factory's get can run as part of building that listener.
 */
package com.zenlalin.android.core.domain.conversation.open;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.chat.factory.ChatMessageFacade;
import com.zenlalin.android.core.domain.rating.AppRatingController;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationsUseCase_Factory implements Factory<OpenConversationsUseCase> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Requests the concrete AppRatingController class, not the IAppRatingController interface used
   * by the event listener factory, so the graph needs a binding under this exact class key.
   */
  private final Provider<AppRatingController> appRatingControllerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ChatMessageFacade> chatMessageFacadeProvider;

  public OpenConversationsUseCase_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AppRatingController> appRatingControllerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatMessageFacadeProvider = chatMessageFacadeProvider;
  }

  @Override
  public OpenConversationsUseCase get() {
    // Seven provider calls per invocation; with unscoped bindings each call yields fresh
    // dependencies, so two use cases built here share nothing unless the bindings are scoped.
    return newInstance(fastStorageProvider.get(), conversationRepositoryProvider.get(), agentsUseCaseProvider.get(), userUseCaseProvider.get(), appRatingControllerProvider.get(), appConfigUseCaseProvider.get(), chatMessageFacadeProvider.get());
  }

  public static OpenConversationsUseCase_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AppRatingController> appRatingControllerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatMessageFacade> chatMessageFacadeProvider) {
    return new OpenConversationsUseCase_Factory(fastStorageProvider, conversationRepositoryProvider, agentsUseCaseProvider, userUseCaseProvider, appRatingControllerProvider, appConfigUseCaseProvider, chatMessageFacadeProvider);
  }

  /**
   * Parameter order mirrors the OpenConversationsUseCase constructor; a caller building one by
   * hand must pass the repository second and the facade last.
   */
  public static OpenConversationsUseCase newInstance(FastStorage fastStorage,
      IConversationRepository conversationRepository, AgentsUseCase agentsUseCase,
      UserUseCase userUseCase, AppRatingController appRatingController,
      AppConfigUseCase appConfigUseCase, ChatMessageFacade chatMessageFacade) {
    return new OpenConversationsUseCase(fastStorage, conversationRepository, agentsUseCase, userUseCase, appRatingController, appConfigUseCase, chatMessageFacade);
  }
}
