/*
 * Builds TagSelectViewModel instances from three providers kept in fields. Each call to get pulls
 * one value from every provider and passes them, in constructor order, to newInstance. The static
 * create wraps a set of providers in a new factory, while newInstance builds straight from values
 * already in hand.
 */
package com.zenlalin.android.feature.tag.select.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSelectViewModel_Factory implements Factory<TagSelectViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  public TagSelectViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<TagUseCase> tagUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public TagSelectViewModel get() {
    // Providers are queried here rather than in the constructor, so each view model gets whatever
    // every provider yields at the time of the call.
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), tagUseCaseProvider.get());
  }

  public static TagSelectViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<TagUseCase> tagUseCaseProvider) {
    return new TagSelectViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, tagUseCaseProvider);
  }

  /**
   * Argument order must match the TagSelectViewModel constructor: analytics collector, user use
   * case, then tag use case.
   */
  public static TagSelectViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, TagUseCase tagUseCase) {
    return new TagSelectViewModel(analyticsCollector, userUseCase, tagUseCase);
  }
}
