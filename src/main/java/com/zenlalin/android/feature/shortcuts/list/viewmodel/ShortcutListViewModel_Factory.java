/*
 * Builds ShortcutListViewModel objects for Dagger from four providers. The analytics provider is
 * typed by the IAnalyticsCollector interface, so any binding of that interface satisfies it. The
 * constructor and create only store the providers. Each get call resolves all four, in the order
 * analytics, user, app config, shortcuts, and passes them to newInstance, which calls the view
 * model constructor. Values are fetched on every get call, so sharing between view models depends
 * only on how each binding is scoped.
 */
package com.zenlalin.android.feature.shortcuts.list.viewmodel;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutListViewModel_Factory implements Factory<ShortcutListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ShortcutListViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public ShortcutListViewModel get() {
    // Dependencies are resolved lazily here, so an error in any provider surfaces from get and not
    // at factory construction.
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  public static ShortcutListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutListViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without a factory.
   * The parameter order mirrors the constructor.
   */
  public static ShortcutListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutListViewModel(analyticsCollector, userUseCase, appConfigUseCase, shortcutsUseCase);
  }
}
