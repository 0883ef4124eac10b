/*
 * Builds AppleSubscriptionUseCase objects for a Dagger graph that uses javax.inject Provider. The
 * factory holds two providers, and each get() asks both for a current value and hands them to the
 * constructor through newInstance. create only wraps providers in a factory. newInstance lets
 * callers that already hold the dependencies build the use case without providers.
 */
package com.zenlalin.android.core.domain.subscription.apple;

import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.repository.bugreport.IBugReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleSubscriptionUseCase_Factory implements Factory<AppleSubscriptionUseCase> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IBugReportRepository> bugReportRepositoryProvider;

  public AppleSubscriptionUseCase_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<IBugReportRepository> bugReportRepositoryProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.bugReportRepositoryProvider = bugReportRepositoryProvider;
  }

  @Override
  public AppleSubscriptionUseCase get() {
    // Java evaluates arguments left to right, so the user provider is asked before the bug-report
    // provider. Each call yields a new use case.
    return newInstance(userUseCaseProvider.get(), bugReportRepositoryProvider.get());
  }

  public static AppleSubscriptionUseCase_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IBugReportRepository> bugReportRepositoryProvider) {
    return new AppleSubscriptionUseCase_Factory(userUseCaseProvider, bugReportRepositoryProvider);
  }

  public static AppleSubscriptionUseCase newInstance(UserUseCase uuc,
      IBugReportRepository bugReportRepository) {
    return new AppleSubscriptionUseCase(uuc, bugReportRepository);
  }
}
