/*
 * Supplies MainViewModel to Dagger from thirteen dependency providers. create and the constructor
 * only store the providers, and nothing is resolved until get. get asks each provider once, in
 * argument order, and passes the results to newInstance, which forwards them unchanged to the
 * MainViewModel constructor. newInstance can also be called directly with ready objects, skipping
 * providers entirely. The factory keeps no state besides its final provider fields, so one factory
 * can serve any number of get calls.
 */
package com.zenlalin.android.feature.main;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.authentication.LogoutUseCase;
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer;
import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayBillingWebFlow;
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.rating.IAppRatingController;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicatorContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Every provider field is final and set once in the constructor. Each get call reads all
   * thirteen, so the factory itself caches no dependency between calls.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider;

  private final Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider;

  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  private final Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider;

  private final Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider;

  /**
   * Arguments are matched by position. Adding or removing a dependency means changing this
   * constructor, create, get and newInstance together, keeping the same order in each.
   */
  public MainViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider) {
    // Providers are stored as given without checks, so a null provider shows up as a
    // NullPointerException on the first get, not here.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
    this.zenlalinInAppMemoryContainerProvider = zenlalinInAppMemoryContainerProvider;
    this.openConversationBannerUseCaseProvider = openConversationBannerUseCaseProvider;
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
    this.webSocketCommunicatorContainerProvider = webSocketCommunicatorContainerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.blackFridayCountDownContainerProvider = blackFridayCountDownContainerProvider;
    // The order of these assignments has no effect. Only the argument order in get and newInstance
    // must line up with the MainViewModel constructor.
    this.getBlackFridayBillingWebFlowProvider = getBlackFridayBillingWebFlowProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the provider calls left to right, so if one throws, the providers after it
    // are never called and no MainViewModel is built. Whether two get calls share dependency
    // objects depends on each provider's binding, not on this factory, while the view model itself
    // is new on every call.
    return newInstance(analyticsCollectorProvider.get(), openConversationsUseCaseProvider.get(), appConfigUseCaseProvider.get(), applicationNotificationUseCaseProvider.get(), zenlalinInAppMemoryContainerProvider.get(), openConversationBannerUseCaseProvider.get(), serverEnvironmentUseCaseProvider.get(), webSocketCommunicatorContainerProvider.get(), logoutUseCaseProvider.get(), userUseCaseProvider.get(), appRatingControllerProvider.get(), blackFridayCountDownContainerProvider.get(), getBlackFridayBillingWebFlowProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the provider references passed in.
   */
  public static MainViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider,
      Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider) {
    // Forwards the providers in constructor order. Nothing is called on them here, so creating the
    // factory resolves no dependency.
    return new MainViewModel_Factory(analyticsCollectorProvider, openConversationsUseCaseProvider, appConfigUseCaseProvider, applicationNotificationUseCaseProvider, zenlalinInAppMemoryContainerProvider, openConversationBannerUseCaseProvider, serverEnvironmentUseCaseProvider, webSocketCommunicatorContainerProvider, logoutUseCaseProvider, userUseCaseProvider, appRatingControllerProvider, blackFridayCountDownContainerProvider, getBlackFridayBillingWebFlowProvider);
  }

  /**
   * Builds the view model from already resolved objects with no provider lookup. It adds no checks
   * of its own and passes each argument straight to the constructor in the same order.
   */
  public static MainViewModel newInstance(IAnalyticsCollector analyticsCollector,
      OpenConversationsUseCase openConversationsUseCase, AppConfigUseCase appConfigUseCase,
      ApplicationNotificationUseCase applicationNotificationUseCase,
      ZenlalinInAppMemoryContainer zenlalinInAppMemoryContainer,
      OpenConversationBannerUseCase openConversationBannerUseCase,
      ServerEnvironmentUseCase serverEnvironmentUseCase,
      WebSocketCommunicatorContainer webSocketCommunicatorContainer, LogoutUseCase logoutUseCase,
      UserUseCase userUseCase, IAppRatingController appRatingController,
      BlackFridayCountDownContainer blackFridayCountDownContainer,
      GetBlackFridayBillingWebFlow getBlackFridayBillingWebFlow) {
    // Passes the thirteen arguments by position. If MainViewModel's constructor parameters are
    // reordered and this call is not, compilation fails wherever the types no longer match slot by
    // slot.
    return new MainViewModel(analyticsCollector, openConversationsUseCase, appConfigUseCase, applicationNotificationUseCase, zenlalinInAppMemoryContainer, openConversationBannerUseCase, serverEnvironmentUseCase, webSocketCommunicatorContainer, logoutUseCase, userUseCase, appRatingController, blackFridayCountDownContainer, getBlackFridayBillingWebFlow);
  }
}
