/*
 * Builds AddVisitorEmailViewModel instances for Dagger. The factory keeps a provider for the
 * analytics collector and one for the visitor edit use case. get pulls a value from each, in that
 * order, and passes them to newInstance, which calls the view model constructor.
 */
package com.zenlalin.android.feature.chat.emaildialog;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Each call reads both providers anew, so every get yields a separate view model instance.
    return newInstance(analyticsCollectorProvider.get(), visitorEditUseCaseProvider.get());
  }

  public static AddVisitorEmailViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new AddVisitorEmailViewModel_Factory(analyticsCollectorProvider, visitorEditUseCaseProvider);
  }

  // Static, so the view model can be built from dependencies already at hand without creating a
  // factory.
  public static AddVisitorEmailViewModel newInstance(IAnalyticsCollector analyticsCollector,
      VisitorEditUseCase visitorEditUseCase) {
    return new AddVisitorEmailViewModel(analyticsCollector, visitorEditUseCase);
  }
}
