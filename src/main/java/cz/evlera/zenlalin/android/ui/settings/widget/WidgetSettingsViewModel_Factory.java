/*
 * Builds WidgetSettingsViewModel instances for Dagger. The three providers given at construction
 * are stored, and each get call pulls an analytics collector, an app config use case and a widget
 * settings use case from them, then passes all three to the view model constructor through
 * newInstance.
 */
package cz.evlera.zenlalin.android.ui.settings.widget;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetSettingsViewModel_Factory implements Factory<WidgetSettingsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  public WidgetSettingsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
  }

  /**
   * Every call queries each provider again, so whether dependencies are shared or fresh depends on
   * how those providers are scoped, while the view model itself is always a new object.
   */
  @Override
  public WidgetSettingsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), widgetSettingsUseCaseProvider.get());
  }

  public static WidgetSettingsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    return new WidgetSettingsViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, widgetSettingsUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static WidgetSettingsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AppConfigUseCase appConfigUseCase, WidgetSettingsUseCase widgetSettingsUseCase) {
    return new WidgetSettingsViewModel(analyticsCollector, appConfigUseCase, widgetSettingsUseCase);
  }
}
