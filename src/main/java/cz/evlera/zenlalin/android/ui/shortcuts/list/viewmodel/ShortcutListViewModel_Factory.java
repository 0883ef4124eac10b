/*
 * Builds ShortcutListViewModel instances for Dagger from four providers kept since construction:
 * analytics collector, user container, app config use case and shortcuts use case. Every get()
 * call reads each provider once, in constructor order, and passes the values to newInstance.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutListViewModel_Factory implements Factory<ShortcutListViewModel> {
  /**
   * Declared through the IAnalyticsCollector interface, so any class the graph binds to that
   * interface will satisfy it.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public ShortcutListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public ShortcutListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get());
  }

  /**
   * Static entry the component uses to wrap its providers. Nothing is resolved until get() runs.
   */
  public static ShortcutListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new ShortcutListViewModel_Factory(analyticsCollectorProvider, userContainerProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without going
   * through providers.
   */
  public static ShortcutListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase) {
    return new ShortcutListViewModel(analyticsCollector, userContainer, appConfigUseCase, shortcutsUseCase);
  }
}
