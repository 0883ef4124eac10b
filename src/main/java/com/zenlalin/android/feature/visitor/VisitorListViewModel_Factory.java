/*
 * Builds VisitorListViewModel instances for Dagger from ten providers: analytics, app rating, home
 * header, user, app config, the visitor list container, and the visitor, visitor edit, visitor
 * profile and usage use cases. The constructor and create only store the providers, and get
 * resolves each one in declaration order and hands the results to newInstance, which calls the
 * view model constructor. The same parameter order runs through the constructor, create, get and
 * newInstance, so adding or reordering a dependency means changing all four together.
 */
package com.zenlalin.android.feature.visitor;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.rating.IAppRatingController;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorListContainer;
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorListViewModel_Factory implements Factory<VisitorListViewModel> {
  /**
   * Providers are kept rather than resolved values, so nothing is requested until get runs.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<VisitorUseCase> visitorUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  /**
   * Stores the providers only; no provider is called here, so building the factory creates no
   * dependencies.
   */
  public VisitorListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    // Each provider is kept as passed, with no null check, so a null provider only fails once get
    // runs.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.visitorUseCaseProvider = visitorUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public VisitorListViewModel get() {
    // Calls get on all ten providers left to right, once per request; a provider that throws
    // aborts the call before the view model is built. Each call yields a new view model, while the
    // dependencies are new or shared according to each provider's scoping.
    return newInstance(analyticsCollectorProvider.get(), appRatingControllerProvider.get(), homeHeaderUseCaseProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get(), visitorListContainerProvider.get(), visitorUseCaseProvider.get(), visitorEditUseCaseProvider.get(), visitorProfileUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order; it adds no caching or
   * checks.
   */
  public static VisitorListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new VisitorListViewModel_Factory(analyticsCollectorProvider, appRatingControllerProvider, homeHeaderUseCaseProvider, userUseCaseProvider, appConfigUseCaseProvider, visitorListContainerProvider, visitorUseCaseProvider, visitorEditUseCaseProvider, visitorProfileUseCaseProvider, usageGetUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved instances, for callers that hold the
   * dependencies rather than providers.
   */
  public static VisitorListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      IAppRatingController appRatingController, HomeHeaderUseCase homeHeaderUseCase,
      UserUseCase userUseCase, AppConfigUseCase appConfigUseCase,
      VisitorListContainer visitorListContainer, VisitorUseCase visitorUseCase,
      VisitorEditUseCase visitorEditUseCase, VisitorProfileUseCase visitorProfileUseCase,
      UsageGetUseCase usageGetUseCase) {
    return new VisitorListViewModel(analyticsCollector, appRatingController, homeHeaderUseCase, userUseCase, appConfigUseCase, visitorListContainer, visitorUseCase, visitorEditUseCase, visitorProfileUseCase, usageGetUseCase);
  }
}
