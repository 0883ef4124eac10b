/*
 * Builds WidgetTextsContainerViewModel instances for Dagger from five Providers: the analytics
 * collector, the user use case, the widget settings use case, a translates comparator and a
 * live-preview use case. Construction only stores the providers, so nothing is resolved until get
 * runs. Each get call then resolves all five and forwards them through newInstance to the
 * ViewModel constructor.
 */
package com.zenlalin.android.feature.widget.texts;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase;
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase;
import com.zenlalin.android.core.domain.widget.WidgetTranslatesComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetTextsContainerViewModel_Factory implements Factory<WidgetTextsContainerViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  private final Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  /**
   * Only stores the five providers. No dependency is resolved here, so a binding that fails
   * surfaces only when get is called.
   */
  public WidgetTextsContainerViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider,
      Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
    this.widgetTranslatesComparatorProvider = widgetTranslatesComparatorProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
  }

  @Override
  public WidgetTextsContainerViewModel get() {
    // All five providers are queried on every call, in constructor order. Each value is shared or
    // new according to that binding's own scope.
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), widgetSettingsUseCaseProvider.get(), widgetTranslatesComparatorProvider.get(), widgetLivePreviewUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same five providers in the same order.
   */
  public static WidgetTextsContainerViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider,
      Provider<WidgetTranslatesComparator> widgetTranslatesComparatorProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    return new WidgetTextsContainerViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, widgetSettingsUseCaseProvider, widgetTranslatesComparatorProvider, widgetLivePreviewUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from already-resolved dependencies, skipping the providers. The
   * argument order mirrors the ViewModel constructor.
   */
  public static WidgetTextsContainerViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, WidgetSettingsUseCase widgetSettingsUseCase,
      WidgetTranslatesComparator widgetTranslatesComparator,
      WidgetLivePreviewUseCase widgetLivePreviewUseCase) {
    return new WidgetTextsContainerViewModel(analyticsCollector, userUseCase, widgetSettingsUseCase, widgetTranslatesComparator, widgetLivePreviewUseCase);
  }
}
