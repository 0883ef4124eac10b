/*
 * Builds VisitorEditViewModel instances from an analytics collector provider and a
 * VisitorEditUseCase provider. get resolves both on every call and passes them to newInstance, so
 * each call yields a new view model.
 */
package com.zenlalin.android.feature.visitorprofile.edit;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEditViewModel_Factory implements Factory<VisitorEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  public VisitorEditViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
  }

  @Override
  public VisitorEditViewModel get() {
    // The analytics collector is resolved before the use case, in constructor order, and a
    // throwing provider stops creation.
    return newInstance(analyticsCollectorProvider.get(), visitorEditUseCaseProvider.get());
  }

  public static VisitorEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new VisitorEditViewModel_Factory(analyticsCollectorProvider, visitorEditUseCaseProvider);
  }

  /**
   * Both get and callers that hold resolved dependencies use this method, so constructor changes
   * need updating only here.
   */
  public static VisitorEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      VisitorEditUseCase visitorEditUseCase) {
    return new VisitorEditViewModel(analyticsCollector, visitorEditUseCase);
  }
}
