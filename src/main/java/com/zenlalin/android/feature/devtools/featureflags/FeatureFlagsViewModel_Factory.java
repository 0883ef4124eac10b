/*
 * Constructs FeatureFlagsViewModel from an analytics collector provider and a feature flags use
 * case provider. get() resolves both providers and forwards the values to newInstance(), which
 * calls the constructor.
 */
package com.zenlalin.android.feature.devtools.featureflags;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsViewModel_Factory implements Factory<FeatureFlagsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  public FeatureFlagsViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
  }

  /**
   * Resolves both providers again on every call and returns a fresh view model each time. Whether
   * instances are shared depends on how the providers are scoped.
   */
  @Override
  public FeatureFlagsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), featureFlagsUseCaseProvider.get());
  }

  /**
   * Only stores the providers. Nothing is looked up until get().
   */
  public static FeatureFlagsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider) {
    return new FeatureFlagsViewModel_Factory(analyticsCollectorProvider, featureFlagsUseCaseProvider);
  }

  /**
   * Builds the view model from values already at hand. The arguments follow the constructor order:
   * collector first, feature flags use case second.
   */
  public static FeatureFlagsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FeatureFlagsUseCase featureFlagsUseCase) {
    return new FeatureFlagsViewModel(analyticsCollector, featureFlagsUseCase);
  }
}
