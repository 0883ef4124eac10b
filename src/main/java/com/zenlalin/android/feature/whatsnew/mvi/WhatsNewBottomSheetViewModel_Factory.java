/*
 * Builds WhatsNewBottomSheetViewModel instances. The constructor keeps a Provider for the
 * analytics collector and one for the use case. get() resolves both and hands them to newInstance.
 * create() builds the factory without resolving anything.
 */
package com.zenlalin.android.feature.whatsnew.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewBottomSheetViewModel_Factory implements Factory<WhatsNewBottomSheetViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WhatsNewUseCase> whatsNewUseCaseProvider;

  public WhatsNewBottomSheetViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.whatsNewUseCaseProvider = whatsNewUseCaseProvider;
  }

  @Override
  public WhatsNewBottomSheetViewModel get() {
    // Both Providers are queried on each call, so each returned view model gets whatever instances
    // their bindings supply at that moment.
    return newInstance(analyticsCollectorProvider.get(), whatsNewUseCaseProvider.get());
  }

  public static WhatsNewBottomSheetViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider) {
    return new WhatsNewBottomSheetViewModel_Factory(analyticsCollectorProvider, whatsNewUseCaseProvider);
  }

  /**
   * Calls the constructor directly with already-resolved dependencies; get() routes through here.
   */
  public static WhatsNewBottomSheetViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WhatsNewUseCase whatsNewUseCase) {
    return new WhatsNewBottomSheetViewModel(analyticsCollector, whatsNewUseCase);
  }
}
