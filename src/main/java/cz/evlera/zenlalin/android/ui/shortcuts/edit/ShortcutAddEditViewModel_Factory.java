/*
 * Builds ShortcutAddEditViewModel instances for Dagger from four providers stored at construction:
 * analytics collector, user container, app config use case and shortcuts use case. Each get() call
 * pulls one value from every provider and passes them, in constructor order, to newInstance.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutAddEditViewModel_Factory implements Factory<ShortcutAddEditViewModel> {
  /**
   * Typed as the concrete AnalyticsCollector rather than an interface, so the graph must hold a
   * binding for that class itself.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ShortcutAddEditViewModel_Factory(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public ShortcutAddEditViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  /**
   * Used by the component to wrap its providers. It only stores them and resolves nothing until
   * get() is called.
   */
  public static ShortcutAddEditViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutAddEditViewModel_Factory(analyticsCollectorProvider, userContainerProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Direct construction entry for callers that already hold all four dependencies.
   */
  public static ShortcutAddEditViewModel newInstance(AnalyticsCollector analyticsCollector,
      UserContainer userContainer, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutAddEditViewModel(analyticsCollector, userContainer, appConfigUseCase, shortcutsUseCase);
  }
}
