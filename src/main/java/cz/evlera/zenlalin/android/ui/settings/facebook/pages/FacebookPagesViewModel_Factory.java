/*
 * Creates FacebookPagesViewModel instances for Dagger. The factory keeps a provider for the
 * analytics collector and one for the FacebookPagesUseCase. Every get() call reads a fresh value
 * from each provider and hands both to newInstance, which calls the constructor. No view model is
 * cached, so each call yields a new view model.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookPagesViewModel_Factory implements Factory<FacebookPagesViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  public FacebookPagesViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public FacebookPagesViewModel get() {
    // The providers are called each time in constructor order, analytics collector first.
    return newInstance(analyticsCollectorProvider.get(), facebookPagesUseCaseProvider.get());
  }

  public static FacebookPagesViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    return new FacebookPagesViewModel_Factory(analyticsCollectorProvider, facebookPagesUseCaseProvider);
  }

  public static FacebookPagesViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FacebookPagesUseCase facebookPagesUseCase) {
    return new FacebookPagesViewModel(analyticsCollector, facebookPagesUseCase);
  }
}
