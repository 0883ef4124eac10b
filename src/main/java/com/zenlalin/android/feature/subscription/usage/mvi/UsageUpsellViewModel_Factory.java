/*
 * Builds UsageUpsellViewModel instances for Dagger from five dependency providers that are stored
 * at construction. Each get call asks every provider for a value in constructor-parameter order
 * and passes the values to newInstance, which calls the view model constructor. The static create
 * and newInstance methods let callers build either the factory or a view model directly without
 * going through get.
 */
package com.zenlalin.android.feature.subscription.usage.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase;
import com.zenlalin.android.core.domain.usage.UsageDataUseCase;
import com.zenlalin.android.core.domain.usage.UsageUpsellUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageUpsellViewModel_Factory implements Factory<UsageUpsellViewModel> {
  /**
   * The five Provider fields are set once in the constructor and read only in get. Whether a
   * provider hands back a shared object or a fresh one depends on its own binding, not on this
   * class.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UsageUpsellUseCase> usageUpsellUseCaseProvider;

  private final Provider<UpsellUseCase> upsellUseCaseProvider;

  private final Provider<UsageDataUseCase> usageDataUseCaseProvider;

  public UsageUpsellViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageUpsellUseCase> usageUpsellUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.usageUpsellUseCaseProvider = usageUpsellUseCaseProvider;
    this.upsellUseCaseProvider = upsellUseCaseProvider;
    this.usageDataUseCaseProvider = usageDataUseCaseProvider;
  }

  /**
   * All five providers are resolved on every call, so each call builds a new view model. Java
   * evaluates the arguments left to right, so a provider that throws stops the call before the
   * view model constructor runs.
   */
  @Override
  public UsageUpsellViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), usageUpsellUseCaseProvider.get(), upsellUseCaseProvider.get(), usageDataUseCaseProvider.get());
  }

  public static UsageUpsellViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UsageUpsellUseCase> usageUpsellUseCaseProvider,
      Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider) {
    return new UsageUpsellViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, usageUpsellUseCaseProvider, upsellUseCaseProvider, usageDataUseCaseProvider);
  }

  /**
   * The argument order follows the view model constructor: analytics collector, app config, usage
   * upsell, upsell, then usage data use case.
   */
  public static UsageUpsellViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase, UsageUpsellUseCase usageUpsellUseCase,
      UpsellUseCase upsellUseCase, UsageDataUseCase usageDataUseCase) {
    return new UsageUpsellViewModel(analyticsCollector, appConfigUseCase, usageUpsellUseCase, upsellUseCase, usageDataUseCase);
  }
}
