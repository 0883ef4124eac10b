/*
 * Creates ReportRoiCalculatorUseCase instances for Dagger from an app language use case and an app
 * config use case. The providers are captured once. get fetches the language use case, then the
 * config use case, and passes them to newInstance, yielding a new calculator each time.
 */
package com.zenlalin.android.core.domain.report;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRoiCalculatorUseCase_Factory implements Factory<ReportRoiCalculatorUseCase> {
  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ReportRoiCalculatorUseCase_Factory(
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ReportRoiCalculatorUseCase get() {
    return newInstance(appLanguageUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static ReportRoiCalculatorUseCase_Factory create(
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ReportRoiCalculatorUseCase_Factory(appLanguageUseCaseProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets callers build a calculator from dependencies they already hold, skipping the providers
   * entirely; the argument order, language before config, matches the constructor call below.
   */
  public static ReportRoiCalculatorUseCase newInstance(AppLanguageUseCase appLanguageUseCase,
      AppConfigUseCase appConfigUseCase) {
    return new ReportRoiCalculatorUseCase(appLanguageUseCase, appConfigUseCase);
  }
}
