/*
 * Builds WidgetDesignViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get call resolves both providers and passes the values through
 * newInstance to the ViewModel constructor.
 */
package com.zenlalin.android.feature.widget.design;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetDesignViewModel_Factory implements Factory<WidgetDesignViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  public WidgetDesignViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
  }

  @Override
  public WidgetDesignViewModel get() {
    // Both providers are queried on every call, in constructor order. Whether the same instance
    // comes back each time depends on each provider's binding, not on this factory.
    return newInstance(analyticsCollectorProvider.get(), widgetSettingsUseCaseProvider.get());
  }

  public static WidgetDesignViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider) {
    return new WidgetDesignViewModel_Factory(analyticsCollectorProvider, widgetSettingsUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds both dependencies.
   */
  public static WidgetDesignViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WidgetSettingsUseCase widgetSettingsUseCase) {
    return new WidgetDesignViewModel(analyticsCollector, widgetSettingsUseCase);
  }
}
