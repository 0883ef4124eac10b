/*
 * Builds SplashViewModel instances from three providers: an analytics collector, an app-update
 * repository and FastStorage. Each get() takes one value from every provider and passes them to
 * newInstance, which calls the view model constructor. Nothing is cached here, so whether
 * dependencies are shared depends on how each one is bound. create() wraps the three providers in
 * a new factory.
 */
package cz.evlera.zenlalin.android.ui.splash;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;
import cz.evlera.zenlalin.android.repository.appupdate.IAppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider is held and queried on every get(), not resolved once when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<IAppUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public SplashViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are fetched in order: collector, repository, storage. A provider that throws stops
    // construction before the view model exists.
    return newInstance(analyticsCollectorProvider.get(), appUpdateRepositoryProvider.get(), fastStorageProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new SplashViewModel_Factory(analyticsCollectorProvider, appUpdateRepositoryProvider, fastStorageProvider);
  }

  /**
   * Builds the view model from values already in hand, without touching any provider.
   */
  public static SplashViewModel newInstance(IAnalyticsCollector analyticsCollector,
      IAppUpdateRepository appUpdateRepository, FastStorage fastStorage) {
    return new SplashViewModel(analyticsCollector, appUpdateRepository, fastStorage);
  }
}
