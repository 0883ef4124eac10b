/*
 * Builds WidgetColorViewModel instances for Dagger. The factory keeps one provider for the
 * analytics collector and one for the widget settings use case, pulls a value from each on every
 * get call, and hands both to the view model constructor through newInstance.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetColorViewModel_Factory implements Factory<WidgetColorViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  public WidgetColorViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
  }

  /**
   * Produces a new view model on each call; whether the two dependencies are shared between calls
   * is up to the providers' own scoping.
   */
  @Override
  public WidgetColorViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), widgetSettingsUseCaseProvider.get());
  }

  public static WidgetColorViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    return new WidgetColorViewModel_Factory(analyticsCollectorProvider, widgetSettingsUseCaseProvider);
  }

  /**
   * Static, so callers holding both dependencies directly can skip the providers.
   */
  public static WidgetColorViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WidgetSettingsUseCase widgetSettingsUseCase) {
    return new WidgetColorViewModel(analyticsCollector, widgetSettingsUseCase);
  }
}
