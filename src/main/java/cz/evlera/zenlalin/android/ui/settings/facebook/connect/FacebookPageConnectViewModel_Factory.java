/*
 * Builds FacebookPageConnectViewModel instances for Dagger from two providers: an analytics
 * collector and a FacebookPagesUseCase. Each get() call pulls one value from each provider and
 * passes both to newInstance, which simply calls the constructor. This class keeps no instances,
 * so any sharing of the collector or the use case comes from the scoping of those providers.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookPageConnectViewModel_Factory implements Factory<FacebookPageConnectViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  public FacebookPageConnectViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public FacebookPageConnectViewModel get() {
    // The providers are asked for values on every call, in the same order as the constructor
    // parameters.
    return newInstance(analyticsCollectorProvider.get(), facebookPagesUseCaseProvider.get());
  }

  public static FacebookPageConnectViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    return new FacebookPageConnectViewModel_Factory(analyticsCollectorProvider, facebookPagesUseCaseProvider);
  }

  public static FacebookPageConnectViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FacebookPagesUseCase facebookPagesUseCase) {
    return new FacebookPageConnectViewModel(analyticsCollector, facebookPagesUseCase);
  }
}
