/*
 * Builds TagAddEditViewModel instances from three providers that are kept from construction. Each
 * get call pulls one value from each provider, in constructor order, and passes them to
 * newInstance, which calls the view model constructor. The static create and newInstance methods
 * let callers build the factory or a view model directly.
 */
package com.zenlalin.android.feature.tag.add;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.tag.TagAddEditUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAddEditViewModel_Factory implements Factory<TagAddEditViewModel> {
  /**
   * These providers are fixed in the constructor and read only in get. Whether a provider returns
   * a shared or fresh object depends on its binding.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<TagAddEditUseCase> tagAddEditUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  public TagAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<TagAddEditUseCase> tagAddEditUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.tagAddEditUseCaseProvider = tagAddEditUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  /**
   * A new view model is built on every call. If any provider throws, the call fails before the
   * constructor runs.
   */
  @Override
  public TagAddEditViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), tagAddEditUseCaseProvider.get(), tagUseCaseProvider.get());
  }

  public static TagAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<TagAddEditUseCase> tagAddEditUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    return new TagAddEditViewModel_Factory(analyticsCollectorProvider, tagAddEditUseCaseProvider, tagUseCaseProvider);
  }

  /**
   * The order is analytics collector, then the add-edit use case, then the tag use case. This is
   * the reverse of the tag use case order in TagListViewModel.
   */
  public static TagAddEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      TagAddEditUseCase tagAddEditUseCase, TagUseCase tagUseCase) {
    return new TagAddEditViewModel(analyticsCollector, tagAddEditUseCase, tagUseCase);
  }
}
