/*
 * Builds VisitorMoreOptionsViewModel instances from three providers held in final fields. Each
 * call to get asks every provider for a value and hands the three to newInstance in constructor
 * order. The static create wraps providers in a new factory, while newInstance constructs the view
 * model directly from values already resolved.
 */
package com.zenlalin.android.feature.visitor.more;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorMoreOptionsViewModel_Factory implements Factory<VisitorMoreOptionsViewModel> {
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
    // Providers are read on every call rather than cached at construction, so each new view model
    // receives whatever the analytics, profile and edit providers yield at that moment.
    return newInstance(analyticsCollectorProvider.get(), visitorProfileUseCaseProvider.get(), visitorEditUseCaseProvider.get());
  }

  public static VisitorMoreOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new VisitorMoreOptionsViewModel_Factory(analyticsCollectorProvider, visitorProfileUseCaseProvider, visitorEditUseCaseProvider);
  }

  /**
   * Parameter order mirrors the VisitorMoreOptionsViewModel constructor: analytics collector,
   * profile use case, then edit use case. Swapping the two use cases would not compile, since
   * their types differ.
   */
  public static VisitorMoreOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      VisitorProfileUseCase visitorProfileUseCase, VisitorEditUseCase visitorEditUseCase) {
    return new VisitorMoreOptionsViewModel(analyticsCollector, visitorProfileUseCase, visitorEditUseCase);
  }
}
