/*
 * Builds BugReportViewModel instances for Dagger from three providers. The create method wraps the
 * providers. Each get call resolves each provider once, in constructor order, and passes the
 * results to newInstance, which calls the constructor. Whether a dependency is shared depends on
 * the binding scope behind each provider.
 */
package com.zenlalin.android.feature.bugreport;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.bugreport.BugReportUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugReportViewModel_Factory implements Factory<BugReportViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<BugReportUseCase> bugReportUseCaseProvider;

  /**
   * Stores the providers without resolving them.
   */
  public BugReportViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<BugReportUseCase> bugReportUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.bugReportUseCaseProvider = bugReportUseCaseProvider;
  }

  /**
   * Produces a new view model on each call. If a provider throws, no view model is built.
   */
  @Override
  public BugReportViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), userUseCaseProvider.get(), bugReportUseCaseProvider.get());
  }

  public static BugReportViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<BugReportUseCase> bugReportUseCaseProvider) {
    return new BugReportViewModel_Factory(analyticsCollectorProvider, userUseCaseProvider, bugReportUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get delegates here.
   */
  public static BugReportViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserUseCase userUseCase, BugReportUseCase bugReportUseCase) {
    return new BugReportViewModel(analyticsCollector, userUseCase, bugReportUseCase);
  }
}
