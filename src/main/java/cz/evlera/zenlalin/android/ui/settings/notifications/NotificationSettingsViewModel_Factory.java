/*
 * Builds NotificationSettingsViewModel instances for Dagger from six providers: fast storage, an
 * app rating controller, a user container, an authorization use case, an analytics collector and a
 * push notification use case. The constructor and create() only store the providers. get()
 * resolves each provider in that order and hands the values to newInstance, which calls the view
 * model constructor.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * The provider fields are final and set once in the constructor, and the factory holds no other
   * state.
   */
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public NotificationSettingsViewModel_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.userContainerProvider = userContainerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The providers are read left to right on every call. If one provider fails, the build stops
    // before the later providers are touched, and each successful call returns a new view model.
    return newInstance(fastStorageProvider.get(), appRatingControllerProvider.get(), userContainerProvider.get(), authorizationUseCaseProvider.get(), analyticsCollectorProvider.get(), pushNotificationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order as the fields.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(fastStorageProvider, appRatingControllerProvider, userContainerProvider, authorizationUseCaseProvider, analyticsCollectorProvider, pushNotificationUseCaseProvider);
  }

  public static NotificationSettingsViewModel newInstance(FastStorage fastStorage,
      IAppRatingController appRatingController, UserContainer userContainer,
      AuthorizationUseCase authorizationUseCase, IAnalyticsCollector analyticsCollector,
      PushNotificationUseCase pushNotificationUseCase) {
    // Takes resolved values, so the view model can be built without any providers. The argument
    // order must match the constructor's parameters.
    return new NotificationSettingsViewModel(fastStorage, appRatingController, userContainer, authorizationUseCase, analyticsCollector, pushNotificationUseCase);
  }
}
