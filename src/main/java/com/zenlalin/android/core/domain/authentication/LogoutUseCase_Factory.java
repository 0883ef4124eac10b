/*
 * Builds LogoutUseCase from twenty dependencies, each held as a provider. They span feature flags,
 * user, agent, visitor and conversation state, shortcuts, app config, two storages, crash
 * reporting, the logout relay, the websocket coordinator, two event listeners, token handling,
 * usage and contact-property repositories, and the CustomerIoWrapper. The constructor only stores
 * the providers. get resolves all twenty in a fixed order each time it is called and forwards them
 * to newInstance, the only place the LogoutUseCase constructor is invoked. The static create and
 * newInstance give other wiring code the same two steps without an existing factory.
 */
package com.zenlalin.android.core.domain.authentication;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.analytics.crash.CrashReporter;
import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationEventListener;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer;
import com.zenlalin.android.core.domain.user.UserEventListener;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorListContainer;
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicationCoordinator;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository;
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository;
import com.zenlalin.android.core.repository.usage.IUsageRepository;
import com.zenlalin.android.core.util.notification.CustomerIoWrapper;
import com.zenlalin.android.webservice.rest.domain.LogoutRelay;
import com.zenlalin.android.webservice.rest.domain.TokenHandler;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Each of the twenty final fields corresponds to one LogoutUseCase constructor parameter,
   * declared in the same order as that parameter list. Holding providers means no dependency is
   * resolved until get runs.
   */
  private final Provider<FeatureFlagsContainer> featureFlagsContainerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AgentsUseCase> agentUseCaseProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<IAuthenticationRepository> authorizationRepositoryProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  private final Provider<OpenConversationsUseCase> openConversationUseCaseProvider;

  private final Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * FastStorage and RestFastStorage are separate types and both are passed on, as the tenth and
   * eleventh arguments.
   */
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<RestFastStorage> restFastStorageProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<LogoutRelay> logoutRelayProvider;

  private final Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider;

  /**
   * The open-conversation and user event listeners are the fifteenth and sixteenth arguments
   * respectively.
   */
  private final Provider<OpenConversationEventListener> openConversationEventListenerProvider;

  private final Provider<UserEventListener> userEventListenerProvider;

  private final Provider<TokenHandler> tokenHandlerProvider;

  private final Provider<IUsageRepository> usageRepositoryProvider;

  private final Provider<IContactPropertyRepository> contactPropertyRepositoryProvider;

  private final Provider<CustomerIoWrapper> customerIoWrapperProvider;

  /**
   * Nothing is resolved or checked here. A null provider only shows up as a NullPointerException
   * when get calls it.
   */
  public LogoutUseCase_Factory(Provider<FeatureFlagsContainer> featureFlagsContainerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AgentsUseCase> agentUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<IAuthenticationRepository> authorizationRepositoryProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<LogoutRelay> logoutRelayProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<OpenConversationEventListener> openConversationEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<TokenHandler> tokenHandlerProvider, Provider<IUsageRepository> usageRepositoryProvider,
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    // The fields are final and set exactly once, so one factory keeps the same twenty providers
    // for its whole life.
    this.featureFlagsContainerProvider = featureFlagsContainerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.agentUseCaseProvider = agentUseCaseProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
    this.openConversationUseCaseProvider = openConversationUseCaseProvider;
    this.conversationDraftUseCaseProvider = conversationDraftUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.restFastStorageProvider = restFastStorageProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.logoutRelayProvider = logoutRelayProvider;
    this.webSocketCommunicationCoordinatorProvider = webSocketCommunicationCoordinatorProvider;
    this.openConversationEventListenerProvider = openConversationEventListenerProvider;
    this.userEventListenerProvider = userEventListenerProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.contactPropertyRepositoryProvider = contactPropertyRepositoryProvider;
    this.customerIoWrapperProvider = customerIoWrapperProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Providers are asked left to right, so feature flags come first and the CustomerIoWrapper
    // last. If any provider throws, the ones after it are not asked and no LogoutUseCase is
    // created. Each successful call returns a new LogoutUseCase. Whether the dependencies behind
    // it are shared with earlier calls depends on how each binding is scoped.
    return newInstance(featureFlagsContainerProvider.get(), userUseCaseProvider.get(), agentUseCaseProvider.get(), visitorListContainerProvider.get(), authorizationRepositoryProvider.get(), shortcutsUseCaseProvider.get(), openConversationUseCaseProvider.get(), conversationDraftUseCaseProvider.get(), appConfigUseCaseProvider.get(), fastStorageProvider.get(), restFastStorageProvider.get(), crashReporterProvider.get(), logoutRelayProvider.get(), webSocketCommunicationCoordinatorProvider.get(), openConversationEventListenerProvider.get(), userEventListenerProvider.get(), tokenHandlerProvider.get(), usageRepositoryProvider.get(), contactPropertyRepositoryProvider.get(), customerIoWrapperProvider.get());
  }

  /**
   * Has the same parameter list as the constructor. To add a dependency, put it in the same
   * position in the fields, both parameter lists, the get call and newInstance.
   */
  public static LogoutUseCase_Factory create(
      Provider<FeatureFlagsContainer> featureFlagsContainerProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AgentsUseCase> agentUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<IAuthenticationRepository> authorizationRepositoryProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider, Provider<RestFastStorage> restFastStorageProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<LogoutRelay> logoutRelayProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<OpenConversationEventListener> openConversationEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<TokenHandler> tokenHandlerProvider, Provider<IUsageRepository> usageRepositoryProvider,
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    // Passes the providers through unchanged, so the factory it returns behaves exactly like one
    // built with the constructor.
    return new LogoutUseCase_Factory(featureFlagsContainerProvider, userUseCaseProvider, agentUseCaseProvider, visitorListContainerProvider, authorizationRepositoryProvider, shortcutsUseCaseProvider, openConversationUseCaseProvider, conversationDraftUseCaseProvider, appConfigUseCaseProvider, fastStorageProvider, restFastStorageProvider, crashReporterProvider, logoutRelayProvider, webSocketCommunicationCoordinatorProvider, openConversationEventListenerProvider, userEventListenerProvider, tokenHandlerProvider, usageRepositoryProvider, contactPropertyRepositoryProvider, customerIoWrapperProvider);
  }

  /**
   * Takes already resolved values, so code that holds instances can build a LogoutUseCase without
   * any provider.
   */
  public static LogoutUseCase newInstance(FeatureFlagsContainer featureFlagsContainer,
      UserUseCase userUseCase, AgentsUseCase agentUseCase,
      VisitorListContainer visitorListContainer,
      IAuthenticationRepository authorizationRepository, ShortcutsUseCase shortcutsUseCase,
      OpenConversationsUseCase openConversationUseCase,
      ConversationDraftUseCase conversationDraftUseCase, AppConfigUseCase appConfigUseCase,
      FastStorage fastStorage, RestFastStorage restFastStorage, CrashReporter crashReporter,
      LogoutRelay logoutRelay,
      WebSocketCommunicationCoordinator webSocketCommunicationCoordinator,
      OpenConversationEventListener openConversationEventListener,
      UserEventListener userEventListener, TokenHandler tokenHandler,
      IUsageRepository usageRepository, IContactPropertyRepository contactPropertyRepository,
      CustomerIoWrapper customerIoWrapper) {
    // Values reach the constructor by position. For example, the thirteenth argument, logoutRelay,
    // comes from logoutRelayProvider, the thirteenth field, so reordering here shifts which value
    // each constructor parameter receives.
    return new LogoutUseCase(featureFlagsContainer, userUseCase, agentUseCase, visitorListContainer, authorizationRepository, shortcutsUseCase, openConversationUseCase, conversationDraftUseCase, appConfigUseCase, fastStorage, restFastStorage, crashReporter, logoutRelay, webSocketCommunicationCoordinator, openConversationEventListener, userEventListener, tokenHandler, usageRepository, contactPropertyRepository, customerIoWrapper);
  }
}
