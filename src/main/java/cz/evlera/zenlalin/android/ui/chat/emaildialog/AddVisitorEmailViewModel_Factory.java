/*
 * Builds an AddVisitorEmailViewModel on demand from two providers, one for the analytics collector
 * and one for the visitor edit use case.
 */
package cz.evlera.zenlalin.android.ui.chat.emaildialog;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVisitorEmailViewModel_Factory implements Factory<AddVisitorEmailViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  public AddVisitorEmailViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
  }

  @Override
  public AddVisitorEmailViewModel get() {
    // Each call asks both providers again, so every get() yields a new view model, while whether
    // the dependencies are shared depends on the providers' own scoping.
    return newInstance(analyticsCollectorProvider.get(), visitorEditUseCaseProvider.get());
  }

  public static AddVisitorEmailViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new AddVisitorEmailViewModel_Factory(analyticsCollectorProvider, visitorEditUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the view model without
   * holding provider objects.
   */
  public static AddVisitorEmailViewModel newInstance(IAnalyticsCollector analyticsCollector,
      VisitorEditUseCase visitorEditUseCase) {
    return new AddVisitorEmailViewModel(analyticsCollector, visitorEditUseCase);
  }
}
