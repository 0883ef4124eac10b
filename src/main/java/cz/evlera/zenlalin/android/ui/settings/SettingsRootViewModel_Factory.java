/*
 * Builds SettingsRootViewModel instances for Dagger from nine providers. create wraps the
 * providers in a factory, and get pulls one value from each provider in constructor order and
 * passes them to newInstance, which calls the view model constructor. Two of the providers hand
 * out FastStorage, so only their position tells them apart.
 */
package cz.evlera.zenlalin.android.ui.settings;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController;
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRootViewModel_Factory implements Factory<SettingsRootViewModel> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  /**
   * Feeds basePersistence, the third constructor argument. It has the same type as
   * fastStorageProvider, so swapping the two still compiles but gives each parameter the other's
   * storage.
   */
  private final Provider<FastStorage> basePersistenceProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Feeds fastStorage, the eighth constructor argument; see basePersistenceProvider for why its
   * position matters.
   */
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public SettingsRootViewModel_Factory(Provider<Moshi> moshiProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<FastStorage> basePersistenceProvider, Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.basePersistenceProvider = basePersistenceProvider;
    this.userContainerProvider = userContainerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public SettingsRootViewModel get() {
    // Each call reads all nine providers again and constructs a new view model; whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(moshiProvider.get(), appRatingControllerProvider.get(), basePersistenceProvider.get(), userContainerProvider.get(), authorizationUseCaseProvider.get(), analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), fastStorageProvider.get(), facebookPagesUseCaseProvider.get());
  }

  /**
   * Static entry point Dagger uses to obtain the factory; its parameters follow the same order as
   * the constructor.
   */
  public static SettingsRootViewModel_Factory create(Provider<Moshi> moshiProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<FastStorage> basePersistenceProvider, Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    return new SettingsRootViewModel_Factory(moshiProvider, appRatingControllerProvider, basePersistenceProvider, userContainerProvider, authorizationUseCaseProvider, analyticsCollectorProvider, appConfigUseCaseProvider, fastStorageProvider, facebookPagesUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model directly. The argument
   * list mirrors the view model constructor exactly, including the two FastStorage parameters.
   */
  public static SettingsRootViewModel newInstance(Moshi moshi,
      IAppRatingController appRatingController, FastStorage basePersistence,
      UserContainer userContainer, AuthorizationUseCase authorizationUseCase,
      IAnalyticsCollector analyticsCollector, AppConfigUseCase appConfigUseCase,
      FastStorage fastStorage, FacebookPagesUseCase facebookPagesUseCase) {
    return new SettingsRootViewModel(moshi, appRatingController, basePersistence, userContainer, authorizationUseCase, analyticsCollector, appConfigUseCase, fastStorage, facebookPagesUseCase);
  }
}
