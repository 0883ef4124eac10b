/*
 * Builds WhatsNewViewModel instances for Dagger from three providers: analytics, WhatsNewUseCase
 * and FacebookPagesUseCase. The constructor and create only store them, and get resolves them in
 * that order and passes them to newInstance, which calls the view model constructor.
 */
package com.zenlalin.android.feature.whatsnew;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase;
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  /**
   * Holds the WhatsNewUseCase provider; its value becomes the second constructor argument.
   */
  private final Provider<WhatsNewUseCase> whatsNewTypeProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  public WhatsNewViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WhatsNewUseCase> whatsNewTypeProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.whatsNewTypeProvider = whatsNewTypeProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Each call requests all three providers again and returns a new view model.
    return newInstance(analyticsCollectorProvider.get(), whatsNewTypeProvider.get(), facebookPagesUseCaseProvider.get());
  }

  /**
   * Same as the constructor, with no caching and no checks.
   */
  public static WhatsNewViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WhatsNewUseCase> whatsNewTypeProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    return new WhatsNewViewModel_Factory(analyticsCollectorProvider, whatsNewTypeProvider, facebookPagesUseCaseProvider);
  }

  /**
   * Builds the view model from resolved instances; argument order must match the constructor call
   * below.
   */
  public static WhatsNewViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WhatsNewUseCase whatsNewType, FacebookPagesUseCase facebookPagesUseCase) {
    return new WhatsNewViewModel(analyticsCollector, whatsNewType, facebookPagesUseCase);
  }
}
