/*
 * Builds AuthenticationViewModel instances for Dagger from eight dependency providers. The create
 * method wraps the providers in a factory. Each get call then pulls one value from every provider,
 * in constructor order, and hands them to newInstance, which calls the view model constructor
 * directly. The factory keeps only the providers. Whether a dependency is shared or new on each
 * get depends on the scope of the binding behind its provider, not on this class.
 */
package com.zenlalin.android.feature.authentication.mvi;

import android.content.res.Resources;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler;
import com.zenlalin.android.core.domain.authentication.AuthenticationUseCase;
import com.zenlalin.android.core.domain.authentication.KeyCloackUseCase;
import com.zenlalin.android.core.domain.authentication.LogoutUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * There is one provider for each view model constructor parameter, and their order matches the
   * order in which get passes arguments to newInstance.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<KeyCloackUseCase> keyCloackUseCaseProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is built until get runs.
   */
  public AuthenticationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Resources> resourcesProvider, Provider<FastStorage> fastStorageProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<KeyCloackUseCase> keyCloackUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.appDataSyncWorkerSchedulerProvider = appDataSyncWorkerSchedulerProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.keyCloackUseCaseProvider = keyCloackUseCaseProvider;
  }

  /**
   * Resolves all eight providers on every call and returns a new view model each time. The
   * providers are called left to right, so if one throws, the later ones are never reached and no
   * view model is made.
   */
  @Override
  public AuthenticationViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), resourcesProvider.get(), fastStorageProvider.get(), appDataSyncWorkerSchedulerProvider.get(), pushNotificationUseCaseProvider.get(), authenticationUseCaseProvider.get(), logoutUseCaseProvider.get(), keyCloackUseCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory; it does the same as calling the constructor.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Resources> resourcesProvider, Provider<FastStorage> fastStorageProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<KeyCloackUseCase> keyCloackUseCaseProvider) {
    return new AuthenticationViewModel_Factory(analyticsCollectorProvider, resourcesProvider, fastStorageProvider, appDataSyncWorkerSchedulerProvider, pushNotificationUseCaseProvider, authenticationUseCaseProvider, logoutUseCaseProvider, keyCloackUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider lookups; get
   * delegates here.
   */
  public static AuthenticationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Resources resources, FastStorage fastStorage,
      AppDataSyncWorkerScheduler appDataSyncWorkerScheduler,
      PushNotificationUseCase pushNotificationUseCase, AuthenticationUseCase authenticationUseCase,
      LogoutUseCase logoutUseCase, KeyCloackUseCase keyCloackUseCase) {
    return new AuthenticationViewModel(analyticsCollector, resources, fastStorage, appDataSyncWorkerScheduler, pushNotificationUseCase, authenticationUseCase, logoutUseCase, keyCloackUseCase);
  }
}
