/*
 * Builds MainViewModel instances for Dagger from twelve providers. They cover app rating, the user
 * container, analytics, connectivity, shortcuts, open conversations, app config, server
 * environment, authorization, notification settings, the web socket coordinator and product news.
 * create and the constructor only store the providers. get asks every provider for a value and
 * passes all twelve values to newInstance, which calls the MainViewModel constructor. The
 * parameter order is the same in the constructor, create, get and newInstance.
 */
package cz.evlera.zenlalin.android.ui.main;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.domain.productnews.ProductNewsUseCase;
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator;
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Twelve Provider fields follow, one for each dependency and in the same order; none of them is
   * read until get is called.
   */
  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  /**
   * The name refers to internet connectivity, but the type is the general ConnectionObserver, and
   * the name carries through to newInstance's internetConnectionObserver parameter.
   */
  private final Provider<ConnectionObserver> internetConnectionObserverProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * The name lacks the extra Provider suffix the other fields carry, since the wrapped type
   * already ends in Provider; calling get on it yields an ApplicationNotificationSettingsProvider,
   * not a setting value.
   */
  private final Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  private final Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider;

  private final Provider<ProductNewsUseCase> productNewsUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates none of the
   * view model's dependencies.
   */
  public MainViewModel_Factory(Provider<IAppRatingController> appRatingControllerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ConnectionObserver> internetConnectionObserverProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    // Assignments copy references only: no provider is wrapped, checked for null or invoked here,
    // so a null provider only shows up when get runs.
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.userContainerProvider = userContainerProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.internetConnectionObserverProvider = internetConnectionObserverProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
    this.webSocketCommunicationCoordinatorProvider = webSocketCommunicationCoordinatorProvider;
    this.productNewsUseCaseProvider = productNewsUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls get on each provider once per request, left to right in parameter order, so each
    // MainViewModel receives values freshly asked of its providers; whether two view models share
    // an instance is up to each provider.
    return newInstance(appRatingControllerProvider.get(), userContainerProvider.get(), analyticsCollectorProvider.get(), internetConnectionObserverProvider.get(), shortcutsUseCaseProvider.get(), openConversationsUseCaseProvider.get(), appConfigUseCaseProvider.get(), serverEnvironmentHandlerProvider.get(), authorizationUseCaseProvider.get(), applicationNotificationSettingsProvider.get(), webSocketCommunicationCoordinatorProvider.get(), productNewsUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static MainViewModel_Factory create(
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ConnectionObserver> internetConnectionObserverProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider,
      Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider,
      Provider<ProductNewsUseCase> productNewsUseCaseProvider) {
    return new MainViewModel_Factory(appRatingControllerProvider, userContainerProvider, analyticsCollectorProvider, internetConnectionObserverProvider, shortcutsUseCaseProvider, openConversationsUseCaseProvider, appConfigUseCaseProvider, serverEnvironmentHandlerProvider, authorizationUseCaseProvider, applicationNotificationSettingsProvider, webSocketCommunicationCoordinatorProvider, productNewsUseCaseProvider);
  }

  /**
   * Builds a MainViewModel from ready values without touching any provider, for callers that
   * already hold all twelve dependencies.
   */
  public static MainViewModel newInstance(IAppRatingController appRatingController,
      UserContainer userContainer, IAnalyticsCollector analyticsCollector,
      ConnectionObserver internetConnectionObserver, ShortcutsUseCase shortcutsUseCase,
      OpenConversationsUseCase openConversationsUseCase, AppConfigUseCase appConfigUseCase,
      ServerEnvironmentHandler serverEnvironmentHandler, AuthorizationUseCase authorizationUseCase,
      ApplicationNotificationSettingsProvider applicationNotificationSettingsProvider,
      WebSocketCommunicationCoordinator webSocketCommunicationCoordinator,
      ProductNewsUseCase productNewsUseCase) {
    // No null checks are made here, so any null dependency reaches MainViewModel's constructor as
    // is.
    return new MainViewModel(appRatingController, userContainer, analyticsCollector, internetConnectionObserver, shortcutsUseCase, openConversationsUseCase, appConfigUseCase, serverEnvironmentHandler, authorizationUseCase, applicationNotificationSettingsProvider, webSocketCommunicationCoordinator, productNewsUseCase);
  }
}
