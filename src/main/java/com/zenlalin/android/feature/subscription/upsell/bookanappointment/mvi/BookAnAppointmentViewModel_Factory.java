/*
 * Builds BookAnAppointmentViewModel objects for Dagger from three Providers kept in fields. Each
 * get call resolves all three and passes them to newInstance, which calls the view model
 * constructor, so a new view model results every time. The parameter order in get, create and
 * newInstance must match that constructor's signature.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookAnAppointmentViewModel_Factory implements Factory<BookAnAppointmentViewModel> {
  /**
   * Held as Providers so each value is fetched at get time; whether the same instance comes back
   * depends on the Provider's scope.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<RequestDemoUseCase> requestDemoUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public BookAnAppointmentViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.requestDemoUseCaseProvider = requestDemoUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  /**
   * Resolves the analytics, demo request and usage Providers in that order; a failure in any one
   * stops construction.
   */
  @Override
  public BookAnAppointmentViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), requestDemoUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  public static BookAnAppointmentViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new BookAnAppointmentViewModel_Factory(analyticsCollectorProvider, requestDemoUseCaseProvider, usageGetUseCaseProvider);
  }

  /**
   * Constructs the view model from ready values without going through any Provider.
   */
  public static BookAnAppointmentViewModel newInstance(IAnalyticsCollector analyticsCollector,
      RequestDemoUseCase requestDemoUseCase, UsageGetUseCase usageGetUseCase) {
    return new BookAnAppointmentViewModel(analyticsCollector, requestDemoUseCase, usageGetUseCase);
  }
}
