/*
 * Creates ZenlalinSetupViewModel instances from three providers: an analytics collector, the setup
 * use case and the user container. The constructor only stores the providers. Each get() then
 * takes one value from every provider and passes them to newInstance, which calls the view model
 * constructor directly. The static create() method wraps the providers. newInstance can be called
 * on its own when the three dependencies are already available.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.smartsupsetup.ZenlalinSetupUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ZenlalinSetupViewModel on every get(); nothing is cached here, so whether the
 * dependencies are shared depends on their own bindings.
 */
public final class ZenlalinSetupViewModel_Factory implements Factory<ZenlalinSetupViewModel> {
  /**
   * Stored as a provider rather than a resolved value, so the collector is looked up only when a
   * view model is built.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider;

  private final Provider<UserContainer> userContainerProvider;

  public ZenlalinSetupViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.zenlalinSetupUseCaseProvider = zenlalinSetupUseCaseProvider;
    this.userContainerProvider = userContainerProvider;
  }

  @Override
  public ZenlalinSetupViewModel get() {
    // Java evaluates arguments left to right, so the collector is fetched first, then the use
    // case, then the user container. If any provider throws, no view model is built.
    return newInstance(analyticsCollectorProvider.get(), zenlalinSetupUseCaseProvider.get(), userContainerProvider.get());
  }

  public static ZenlalinSetupViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<ZenlalinSetupUseCase> zenlalinSetupUseCaseProvider,
      Provider<UserContainer> userContainerProvider) {
    return new ZenlalinSetupViewModel_Factory(analyticsCollectorProvider, zenlalinSetupUseCaseProvider, userContainerProvider);
  }

  /**
   * Takes ready values instead of providers, so it does no lookup of its own.
   */
  public static ZenlalinSetupViewModel newInstance(AnalyticsCollector analyticsCollector,
      ZenlalinSetupUseCase zenlalinSetupUseCase, UserContainer userContainer) {
    return new ZenlalinSetupViewModel(analyticsCollector, zenlalinSetupUseCase, userContainer);
  }
}
