/*
 * Builds UserDisabledViewModel instances for Dagger from an analytics collector and an
 * authorization use case. get pulls one value from each stored provider and hands both to
 * newInstance, which runs the view model constructor. create wraps supplied providers in a new
 * factory. newInstance serves callers that have already resolved both dependencies.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDisabledViewModel_Factory implements Factory<UserDisabledViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  public UserDisabledViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  public UserDisabledViewModel get() {
    // The providers are consulted on each call, so whether instances share a collector or
    // authorization use case depends on the providers' bindings.
    return newInstance(analyticsCollectorProvider.get(), authorizationUseCaseProvider.get());
  }

  public static UserDisabledViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider) {
    return new UserDisabledViewModel_Factory(analyticsCollectorProvider, authorizationUseCaseProvider);
  }

  public static UserDisabledViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AuthorizationUseCase authorizationUseCase) {
    return new UserDisabledViewModel(analyticsCollector, authorizationUseCase);
  }
}
