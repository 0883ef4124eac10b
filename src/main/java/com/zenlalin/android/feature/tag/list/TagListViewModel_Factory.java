/*
 * Builds TagListViewModel instances from three providers that are stored at construction. Each get
 * call takes one value from each provider, in parameter order, and passes them to newInstance,
 * which calls the view model constructor. The static create and newInstance methods allow building
 * the factory or a view model directly.
 */
package com.zenlalin.android.feature.tag.list;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.tag.TagAddEditUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagListViewModel_Factory implements Factory<TagListViewModel> {
  /**
   * These providers are assigned once and read only in get. Whether a provider shares or recreates
   * its object is set by its binding.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  private final Provider<TagAddEditUseCase> tagAddEditUseCaseProvider;

  public TagListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<TagUseCase> tagUseCaseProvider,
      Provider<TagAddEditUseCase> tagAddEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.tagAddEditUseCaseProvider = tagAddEditUseCaseProvider;
  }

  /**
   * Every call builds a fresh view model. A provider that throws aborts the call before
   * construction.
   */
  @Override
  public TagListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), tagUseCaseProvider.get(), tagAddEditUseCaseProvider.get());
  }

  public static TagListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<TagUseCase> tagUseCaseProvider,
      Provider<TagAddEditUseCase> tagAddEditUseCaseProvider) {
    return new TagListViewModel_Factory(analyticsCollectorProvider, tagUseCaseProvider, tagAddEditUseCaseProvider);
  }

  /**
   * Here the tag use case comes before the add-edit use case, which is the opposite of the order
   * in TagAddEditViewModel. Keep this order in step with the constructor.
   */
  public static TagListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      TagUseCase tagUseCase, TagAddEditUseCase tagAddEditUseCase) {
    return new TagListViewModel(analyticsCollector, tagUseCase, tagAddEditUseCase);
  }
}
