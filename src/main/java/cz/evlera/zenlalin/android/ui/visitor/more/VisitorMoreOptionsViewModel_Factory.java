/*
 * Builds VisitorMoreOptionsViewModel instances for Dagger. The factory keeps three providers from
 * construction onward. Each get() call asks every provider for a value and passes the three values
 * to newInstance, which calls the view model's constructor. The providers are not touched until
 * get() runs.
 */
package cz.evlera.zenlalin.android.ui.visitor.more;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorMoreOptionsViewModel_Factory implements Factory<VisitorMoreOptionsViewModel> {
  /**
   * Providers are stored instead of instances so that each dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  public VisitorMoreOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
  }

  @Override
  public VisitorMoreOptionsViewModel get() {
    // Arguments are fetched in the same order that newInstance and the view model constructor
    // declare them: analytics, profile use case, then edit use case.
    return newInstance(analyticsCollectorProvider.get(), visitorProfileUseCaseProvider.get(), visitorEditUseCaseProvider.get());
  }

  /**
   * Static wiring entry point; it does the same thing as the public constructor.
   */
  public static VisitorMoreOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new VisitorMoreOptionsViewModel_Factory(analyticsCollectorProvider, visitorProfileUseCaseProvider, visitorEditUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without using any provider;
   * get() delegates here.
   */
  public static VisitorMoreOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      VisitorProfileUseCase visitorProfileUseCase, VisitorEditUseCase visitorEditUseCase) {
    return new VisitorMoreOptionsViewModel(analyticsCollector, visitorProfileUseCase, visitorEditUseCase);
  }
}
