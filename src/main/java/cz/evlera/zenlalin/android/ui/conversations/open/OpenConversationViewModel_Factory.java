/*
 * Builds OpenConversationViewModel instances for dependency injection. The constructor stores
 * twelve providers, and each get() call asks every provider for a value and passes the results, in
 * a fixed order, to newInstance, which calls the view model constructor. The static create()
 * method is the same as calling the constructor, and newInstance can be called directly when the
 * dependencies are already resolved. The provider references are the only state held.
 */
package cz.evlera.zenlalin.android.ui.conversations.open;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.onboarding.OnboardingUseCase;
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationViewModel_Factory implements Factory<OpenConversationViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built. Whether repeated get() calls share a dependency instance
   * depends on each provider's own scoping.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<PerformanceTraceHandler> performanceTraceHandlerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  /**
   * The constructor does no null checks. A null provider fails only later, with a
   * NullPointerException, when get() dereferences it.
   */
  public OpenConversationViewModel_Factory(Provider<Moshi> moshiProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<PerformanceTraceHandler> performanceTraceHandlerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.userContainerProvider = userContainerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.performanceTraceHandlerProvider = performanceTraceHandlerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public OpenConversationViewModel get() {
    // The twelve providers are called left to right in parameter order, so a provider that throws
    // stops the build before later providers are asked. The result comes from new, so two get()
    // calls always give two distinct view models, even when every provider returns a shared
    // instance.
    return newInstance(moshiProvider.get(), authorizationUseCaseProvider.get(), appRatingControllerProvider.get(), analyticsCollectorProvider.get(), userContainerProvider.get(), connectionObserverProvider.get(), performanceTraceHandlerProvider.get(), appConfigUseCaseProvider.get(), inAppOnboardingModeratorProvider.get(), fastStorageProvider.get(), openConversationsUseCaseProvider.get(), onboardingUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor with the same twelve providers in the same order.
   */
  public static OpenConversationViewModel_Factory create(Provider<Moshi> moshiProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<PerformanceTraceHandler> performanceTraceHandlerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    return new OpenConversationViewModel_Factory(moshiProvider, authorizationUseCaseProvider, appRatingControllerProvider, analyticsCollectorProvider, userContainerProvider, connectionObserverProvider, performanceTraceHandlerProvider, appConfigUseCaseProvider, inAppOnboardingModeratorProvider, fastStorageProvider, openConversationsUseCaseProvider, onboardingUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the OpenConversationViewModel constructor in the same order.
   * Any change to that constructor's parameters has to be mirrored here, in get(), in create() and
   * in this factory's constructor.
   */
  public static OpenConversationViewModel newInstance(Moshi moshi,
      AuthorizationUseCase authorizationUseCase, IAppRatingController appRatingController,
      IAnalyticsCollector analyticsCollector, UserContainer userContainer,
      ConnectionObserver connectionObserver, PerformanceTraceHandler performanceTraceHandler,
      AppConfigUseCase appConfigUseCase, InAppOnboardingModerator inAppOnboardingModerator,
      FastStorage fastStorage, OpenConversationsUseCase openConversationsUseCase,
      OnboardingUseCase onboardingUseCase) {
    return new OpenConversationViewModel(moshi, authorizationUseCase, appRatingController, analyticsCollector, userContainer, connectionObserver, performanceTraceHandler, appConfigUseCase, inAppOnboardingModerator, fastStorage, openConversationsUseCase, onboardingUseCase);
  }
}
