/*
 * Builds ShortcutAddEditViewModel objects for Dagger from four providers. The constructor and
 * create only store the providers and do not resolve them. Each get call then asks every provider
 * for a value, in the order analytics collector, user, app config, shortcuts. It hands those
 * values to newInstance, which calls the view model constructor. Because values are fetched on
 * every get call, whether two view models share a dependency depends only on how that dependency's
 * binding is scoped.
 */
package com.zenlalin.android.feature.shortcuts.edit;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutAddEditViewModel_Factory implements Factory<ShortcutAddEditViewModel> {
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ShortcutAddEditViewModel_Factory(Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public ShortcutAddEditViewModel get() {
    // The providers are resolved here and not when the factory is built, so a failing dependency
    // throws from get.
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  public static ShortcutAddEditViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutAddEditViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Static entry point that builds the view model directly from already-resolved dependencies,
   * with no factory instance. The argument order must match the view model constructor.
   */
  public static ShortcutAddEditViewModel newInstance(AnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutAddEditViewModel(analyticsCollector, userUseCase, appConfigUseCase, shortcutsUseCase);
  }
}
