/*
 * Builds VisitorListViewModel instances from seven providers, one for each constructor argument.
 * create wraps the providers in a factory. get resolves every provider each time it runs and
 * passes the results to newInstance, which calls the constructor. Each get call therefore produces
 * a new view model. Whether its dependencies are shared between view models depends on how the
 * providers are scoped.
 */
package com.zenlalin.android.feature.visitor.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorListContainer;
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object be used anywhere a Provider of VisitorListViewModel is
 * expected.
 */
public final class VisitorListViewModel_Factory implements Factory<VisitorListViewModel> {
  /**
   * The seven provider fields hold unresolved sources, so no dependency is built until get runs.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<VisitorUseCase> visitorUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  public VisitorListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider) {
    // Only the providers are stored, not their values, so building the factory is cheap and a
    // failing dependency shows up only on the first get call.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.visitorUseCaseProvider = visitorUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
  }

  @Override
  public VisitorListViewModel get() {
    // Providers are resolved left to right in constructor order. If any get throws, no view model
    // is created and the exception reaches the caller.
    return newInstance(analyticsCollectorProvider.get(), homeHeaderUseCaseProvider.get(), appConfigUseCaseProvider.get(), visitorListContainerProvider.get(), visitorUseCaseProvider.get(), visitorEditUseCaseProvider.get(), visitorProfileUseCaseProvider.get());
  }

  public static VisitorListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider) {
    // Callers use this static entry point instead of the constructor. It checks nothing, so a null
    // provider fails only when get calls it.
    return new VisitorListViewModel_Factory(analyticsCollectorProvider, homeHeaderUseCaseProvider, appConfigUseCaseProvider, visitorListContainerProvider, visitorUseCaseProvider, visitorEditUseCaseProvider, visitorProfileUseCaseProvider);
  }

  public static VisitorListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      HomeHeaderUseCase homeHeaderUseCase, AppConfigUseCase appConfigUseCase,
      VisitorListContainer visitorListContainer, VisitorUseCase visitorUseCase,
      VisitorEditUseCase visitorEditUseCase, VisitorProfileUseCase visitorProfileUseCase) {
    // Both get and callers that already hold resolved dependencies use this method. It is the one
    // place to update when the constructor's parameter list changes.
    return new VisitorListViewModel(analyticsCollector, homeHeaderUseCase, appConfigUseCase, visitorListContainer, visitorUseCase, visitorEditUseCase, visitorProfileUseCase);
  }
}
