/*
 * Builds PersonalDataViewModel from an analytics collector provider and a personal data use case
 * provider. Both providers are stored at construction and resolved on each get call, which then
 * passes the values to newInstance to invoke the ViewModel constructor.
 */
package com.zenlalin.android.feature.personaldata;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.personaldata.PersonalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<PersonalDataUseCase> personalDataUseCaseProvider;

  public PersonalDataViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
  }

  /**
   * Asks the analytics provider first, then the use case provider, and returns a new ViewModel on
   * every call.
   */
  @Override
  public PersonalDataViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), personalDataUseCaseProvider.get());
  }

  public static PersonalDataViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider) {
    return new PersonalDataViewModel_Factory(analyticsCollectorProvider, personalDataUseCaseProvider);
  }

  /**
   * Used by get, and usable on its own when both values are already resolved.
   */
  public static PersonalDataViewModel newInstance(IAnalyticsCollector analyticsCollector,
      PersonalDataUseCase personalDataUseCase) {
    return new PersonalDataViewModel(analyticsCollector, personalDataUseCase);
  }
}
