/*
 * Builds WidgetColorViewModel instances from three Providers: an analytics collector, a widget
 * color use case and a live preview use case. The constructor and create() only store the
 * Providers. get() resolves them in order and passes the values to newInstance, which calls the
 * view model constructor.
 */
package com.zenlalin.android.feature.widget.color.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.widget.WidgetColorUseCase;
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetColorViewModel_Factory implements Factory<WidgetColorViewModel> {
  /**
   * The fields hold Providers rather than values, so resolution waits until each get() call.
   * Repeated calls can therefore receive new or shared instances, depending on each binding.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WidgetColorUseCase> widgetColorUseCaseProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  public WidgetColorViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetColorUseCase> widgetColorUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.widgetColorUseCaseProvider = widgetColorUseCaseProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
  }

  @Override
  public WidgetColorViewModel get() {
    // Values are resolved left to right in the view model's parameter order. A Provider that
    // throws stops the view model from being built.
    return newInstance(analyticsCollectorProvider.get(), widgetColorUseCaseProvider.get(), widgetLivePreviewUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; none of the three Providers is called here.
   */
  public static WidgetColorViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetColorUseCase> widgetColorUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    return new WidgetColorViewModel_Factory(analyticsCollectorProvider, widgetColorUseCaseProvider, widgetLivePreviewUseCaseProvider);
  }

  /**
   * Can be used without Dagger when the three dependencies are already at hand.
   */
  public static WidgetColorViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WidgetColorUseCase widgetColorUseCase, WidgetLivePreviewUseCase widgetLivePreviewUseCase) {
    return new WidgetColorViewModel(analyticsCollector, widgetColorUseCase, widgetLivePreviewUseCase);
  }
}
