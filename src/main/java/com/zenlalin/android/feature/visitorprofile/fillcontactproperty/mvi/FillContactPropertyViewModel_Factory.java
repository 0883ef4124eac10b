/*
 * Builds FillContactPropertyViewModel instances from three providers: analytics collector,
 * FillContactPropertyUseCase and UserUseCase. create wraps the providers. get resolves all three
 * each time it runs and passes them to newInstance, which calls the constructor, so every get call
 * returns a new view model.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.contactproperty.FillContactPropertyUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillContactPropertyViewModel_Factory implements Factory<FillContactPropertyViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<FillContactPropertyUseCase> fillContactPropertyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Only the providers are stored here, so a missing or failing dependency surfaces on the first
   * get call rather than at construction.
   */
  public FillContactPropertyViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FillContactPropertyUseCase> fillContactPropertyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.fillContactPropertyUseCaseProvider = fillContactPropertyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public FillContactPropertyViewModel get() {
    // Providers are resolved in constructor order: analytics, fill use case, then user use case.
    // An exception from any of them stops creation.
    return newInstance(analyticsCollectorProvider.get(), fillContactPropertyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static FillContactPropertyViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FillContactPropertyUseCase> fillContactPropertyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new FillContactPropertyViewModel_Factory(analyticsCollectorProvider, fillContactPropertyUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Both get and callers that already hold resolved dependencies use this method, so a change to
   * the constructor's parameters needs updating only here.
   */
  public static FillContactPropertyViewModel newInstance(IAnalyticsCollector analyticsCollector,
      FillContactPropertyUseCase fillContactPropertyUseCase, UserUseCase userUseCase) {
    return new FillContactPropertyViewModel(analyticsCollector, fillContactPropertyUseCase, userUseCase);
  }
}
