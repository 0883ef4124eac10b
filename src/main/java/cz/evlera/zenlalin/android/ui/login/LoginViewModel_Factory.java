/*
 * Builds LoginViewModel instances for Dagger from five dependency providers: analytics, server
 * environment, storage, authorization and push notifications. The constructor and the static
 * create both just store the providers. get reads each provider once, in the ViewModel
 * constructor's argument order, and passes the results to newInstance. Each get therefore creates
 * a new LoginViewModel, while whether its dependencies are shared depends on their bindings.
 */
package cz.evlera.zenlalin.android.ui.login;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  /**
   * Only stores references and calls no provider until get, so constructing the factory never
   * creates dependencies.
   */
  public LoginViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.serverEnvironmentHandlerProvider = serverEnvironmentHandlerProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read left to right, so any side effects of creating dependencies happen in
    // this order.
    return newInstance(analyticsCollectorProvider.get(), serverEnvironmentHandlerProvider.get(), fastStorageProvider.get(), authorizationUseCaseProvider.get(), pushNotificationUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new LoginViewModel_Factory(analyticsCollectorProvider, serverEnvironmentHandlerProvider, fastStorageProvider, authorizationUseCaseProvider, pushNotificationUseCaseProvider);
  }

  /**
   * Constructs the ViewModel directly from ready values, letting callers skip the providers
   * entirely.
   */
  public static LoginViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ServerEnvironmentHandler serverEnvironmentHandler, FastStorage fastStorage,
      AuthorizationUseCase authorizationUseCase,
      PushNotificationUseCase pushNotificationUseCase) {
    return new LoginViewModel(analyticsCollector, serverEnvironmentHandler, fastStorage, authorizationUseCase, pushNotificationUseCase);
  }
}
