/*
 * Builds SurveyBottomSheetViewModel instances for Dagger: the factory holds three providers and,
 * on each get, pulls one value from each and passes them to the view model constructor in a fixed
 * order.
 */
package com.zenlalin.android.feature.survey.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.survey.SurveyUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyBottomSheetViewModel_Factory implements Factory<SurveyBottomSheetViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SurveyBottomSheetViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public SurveyBottomSheetViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // are new or shared depends on how each provider is scoped.
    return newInstance(analyticsCollectorProvider.get(), surveyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no caching and no argument checks.
   */
  public static SurveyBottomSheetViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider, Provider<UserUseCase> userUseCaseProvider) {
    return new SurveyBottomSheetViewModel_Factory(analyticsCollectorProvider, surveyUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved instances, bypassing providers; argument order
   * matches the constructor call below.
   */
  public static SurveyBottomSheetViewModel newInstance(IAnalyticsCollector analyticsCollector,
      SurveyUseCase surveyUseCase, UserUseCase userUseCase) {
    return new SurveyBottomSheetViewModel(analyticsCollector, surveyUseCase, userUseCase);
  }
}
