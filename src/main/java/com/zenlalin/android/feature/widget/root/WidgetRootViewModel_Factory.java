/*
 * Builds WidgetRootViewModel instances for Dagger from three Providers: the analytics collector,
 * the widget settings use case and the app config use case. The constructor only stores the
 * providers. get resolves all three on every call and hands them to newInstance, which calls the
 * ViewModel constructor.
 */
package com.zenlalin.android.feature.widget.root;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetRootViewModel_Factory implements Factory<WidgetRootViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public WidgetRootViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.widgetSettingsUseCaseProvider = widgetSettingsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public WidgetRootViewModel get() {
    // Provider order matches the constructor's parameter order. Each call resolves all three
    // again, so any reuse comes from the providers' own scoping.
    return newInstance(analyticsCollectorProvider.get(), widgetSettingsUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no caching of its own.
   */
  public static WidgetRootViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<WidgetSettingsUseCase> widgetSettingsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new WidgetRootViewModel_Factory(analyticsCollectorProvider, widgetSettingsUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * Direct construction from ready dependencies, bypassing the providers.
   */
  public static WidgetRootViewModel newInstance(IAnalyticsCollector analyticsCollector,
      WidgetSettingsUseCase widgetSettingsUseCase, AppConfigUseCase appConfigUseCase) {
    return new WidgetRootViewModel(analyticsCollector, widgetSettingsUseCase, appConfigUseCase);
  }
}
