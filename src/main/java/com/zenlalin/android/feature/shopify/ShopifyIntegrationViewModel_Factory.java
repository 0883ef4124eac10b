/*
 * Builds ShopifyIntegrationViewModel instances for Dagger from two Providers, the analytics
 * collector and the app config use case. create only wraps them; get resolves both and passes them
 * to newInstance, which calls the constructor, so each get call yields a new view model.
 */
package com.zenlalin.android.feature.shopify;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

 @SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ShopifyIntegrationViewModel_Factory implements Factory<ShopifyIntegrationViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ShopifyIntegrationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ShopifyIntegrationViewModel get() {
    // The analytics collector is resolved before the app config use case, matching the
    // constructor's parameter order; if either Provider throws, no view model is created.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ShopifyIntegrationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ShopifyIntegrationViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider);
  }

  // Lets a caller that holds resolved values build the view model without going through Providers.
  public static ShopifyIntegrationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase) {
    return new ShopifyIntegrationViewModel(analyticsCollector, appConfigUseCase);
  }
}
