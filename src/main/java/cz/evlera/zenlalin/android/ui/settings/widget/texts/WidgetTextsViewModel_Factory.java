/*
 * Builds WidgetTextsViewModel instances for Dagger from two providers stored at construction. Each
 * get() call asks both providers for a value and passes them to the constructor through
 * newInstance.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.texts;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetTextsViewModel_Factory implements Factory<WidgetTextsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  public WidgetTextsViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
  }

  @Override
  public WidgetTextsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), widgetSettingsUseCaseProvider.get());
  }

  public static WidgetTextsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    return new WidgetTextsViewModel_Factory(analyticsCollectorProvider, widgetSettingsUseCaseProvider);
  }

  /**
   * Static path that skips the providers, so callers that already hold both dependencies can build
   * the view model directly.
   */
  public static WidgetTextsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WidgetSettingsUseCase widgetSettingsUseCase) {
    return new WidgetTextsViewModel(analyticsCollector, widgetSettingsUseCase);
  }
}
