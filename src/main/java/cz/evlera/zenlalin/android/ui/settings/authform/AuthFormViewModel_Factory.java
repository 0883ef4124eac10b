/*
 * Builds AuthFormViewModel objects for Dagger. The three providers passed to the constructor or to
 * create are kept unchanged. Each get call asks every provider for a value and hands the three
 * results, in constructor order, to newInstance. No view model or dependency is cached here, so
 * whether two calls share dependencies depends only on what the providers return.
 */
package cz.evlera.zenlalin.android.ui.settings.authform;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.settings.AuthFormUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthFormViewModel_Factory implements Factory<AuthFormViewModel> {
  // Read on every get call, never stored as a resolved value.
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AuthFormUseCase> authFormUseCaseProvider;

  public AuthFormViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AuthFormUseCase> authFormUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.authFormUseCaseProvider = authFormUseCaseProvider;
  }

  @Override
  public AuthFormViewModel get() {
    // Providers are called in order analytics, user container, use case; if one throws, the view
    // model is never constructed.
    return newInstance(analyticsCollectorProvider.get(), userContainerProvider.get(), authFormUseCaseProvider.get());
  }

  public static AuthFormViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AuthFormUseCase> authFormUseCaseProvider) {
    return new AuthFormViewModel_Factory(analyticsCollectorProvider, userContainerProvider, authFormUseCaseProvider);
  }

  // Static path that skips the providers and calls the constructor directly, for callers already
  // holding the three dependencies.
  public static AuthFormViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UserContainer userContainer, AuthFormUseCase authFormUseCase) {
    return new AuthFormViewModel(analyticsCollector, userContainer, authFormUseCase);
  }
}
