/*
 * Builds ShortcutFullScreenWhispererViewModel instances for Dagger. The factory keeps one Provider
 * per constructor dependency. Each get() call draws a value from all three providers and passes
 * them to the constructor through newInstance. create wires up the providers, and newInstance lets
 * callers that already hold the dependencies build a view model directly.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;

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
    // All three providers are asked again on every call, so whether view models share dependencies
    // depends on each provider's scope. The argument order must match the constructor's.
    return newInstance(analyticsCollectorProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  public static ShortcutFullScreenWhispererViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutFullScreenWhispererViewModel_Factory(analyticsCollectorProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static ShortcutFullScreenWhispererViewModel newInstance(
      IAnalyticsCollector analyticsCollector, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutFullScreenWhispererViewModel(analyticsCollector, appConfigUseCase, shortcutsUseCase);
  }
}
