/*
 * Builds FacebookRootViewModel for Dagger from two providers, one for the analytics collector and
 * one for the Facebook pages use case. A factory instance keeps both providers and resolves them
 * on each get call. The static create and newInstance methods let callers build a factory or a
 * view model directly, without holding any state.
 */
package com.zenlalin.android.feature.facebook.root.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookRootViewModel_Factory implements Factory<FacebookRootViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider;

  public FacebookRootViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.facebookPagesUseCaseProvider = facebookPagesUseCaseProvider;
  }

  @Override
  public FacebookRootViewModel get() {
    // Both providers are resolved again on every call, and newInstance always constructs a new
    // view model; reuse of the dependencies depends only on the providers' scoping.
    return newInstance(analyticsCollectorProvider.get(), facebookPagesUseCaseProvider.get());
  }

  public static FacebookRootViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FacebookPagesUseCase> facebookPagesUseCaseProvider) {
    return new FacebookRootViewModel_Factory(analyticsCollectorProvider, facebookPagesUseCaseProvider);
  }

  public static FacebookRootViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FacebookPagesUseCase facebookPagesUseCase) {
    return new FacebookRootViewModel(analyticsCollector, facebookPagesUseCase);
  }
}
