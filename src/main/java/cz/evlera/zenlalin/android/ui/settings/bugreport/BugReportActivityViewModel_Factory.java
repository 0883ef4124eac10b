/*
 * Builds BugReportActivityViewModel objects for Dagger. The constructor and create store three
 * providers for analytics, the user container and the bug-report use case. Each get call resolves
 * all three in that order and passes them to newInstance, which calls the view model constructor
 * with the same argument order. Nothing is cached between calls, so sharing of dependencies across
 * view models is decided entirely by the supplied providers.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.bugreport.BugReportUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BugReportActivityViewModel_Factory implements Factory<BugReportActivityViewModel> {
  // Queried anew on each get call rather than resolved once at construction.
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<BugReportUseCase> bugReportUseCaseProvider;

  public BugReportActivityViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<BugReportUseCase> bugReportUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.bugReportUseCaseProvider = bugReportUseCaseProvider;
  }

  @Override
  public BugReportActivityViewModel get() {
    // A provider that throws here stops the build before the view model exists.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), bugReportUseCaseProvider.get());
  }

  public static BugReportActivityViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<BugReportUseCase> bugReportUseCaseProvider) {
    return new BugReportActivityViewModel_Factory(analyticsCollectorProvider, userContainerProvider, bugReportUseCaseProvider);
  }

  // Usable without any providers when the caller already has the dependencies; argument order must
  // match the view model constructor.
  public static BugReportActivityViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, BugReportUseCase bugReportUseCase) {
    return new BugReportActivityViewModel(analyticsCollector, userContainer, bugReportUseCase);
  }
}
