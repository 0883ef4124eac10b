/*
 * Builds ShortcutFullScreenWhispererViewModel objects for Dagger from three providers: analytics
 * collector, app config and shortcuts. Unlike the other view model factories in this feature, it
 * takes no user use case. The constructor and create only store the providers. Each get call
 * resolves them in order and passes the values to newInstance, which calls the view model
 * constructor. Whether two view models share a dependency depends only on that binding's scope.
 */
package com.zenlalin.android.feature.shortcuts.whisperer;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutFullScreenWhispererViewModel_Factory implements Factory<ShortcutFullScreenWhispererViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ShortcutFullScreenWhispererViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public ShortcutFullScreenWhispererViewModel get() {
    // The providers are read on every call and not cached, so a failing binding throws from here.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  public static ShortcutFullScreenWhispererViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutFullScreenWhispererViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Static path that builds the view model from already-resolved dependencies. The argument order
   * must stay in step with the constructor.
   */
  public static ShortcutFullScreenWhispererViewModel newInstance(
      IAnalyticsCollector analyticsCollector, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutFullScreenWhispererViewModel(analyticsCollector, appConfigUseCase, shortcutsUseCase);
  }
}
