/*
 * Builds SmartHubViewModel objects for Dagger from twelve providers, one for each constructor
 * dependency: analytics, app rating, user, home header, in-app memory container, news center,
 * smart hub, onboarding checklist, promo banner, request demo, account sync and loyalty discount.
 * create() wraps the providers in a new factory, get() draws a value from each, and newInstance
 * passes them to the constructor. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers. The factory keeps no state beyond the providers, so every get()
 * builds a new view model.
 */
package com.zenlalin.android.feature.smarthub;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase;
import com.zenlalin.android.core.domain.rating.AppRatingController;
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase;
import com.zenlalin.android.core.domain.smarthub.PromoBannerUseCase;
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase;
import com.zenlalin.android.core.domain.subscription.discount.LoyaltyDiscountUseCase;
import com.zenlalin.android.core.domain.user.AccountSyncUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHubViewModel_Factory implements Factory<SmartHubViewModel> {
  /**
   * Asks for the concrete AnalyticsCollector class, unlike the settings and devtools factories,
   * which take the IAnalyticsCollector interface, so a binding for the concrete type is needed.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  /**
   * Likewise the concrete AppRatingController, not the IAppRatingController interface that
   * SettingsRootViewModel takes.
   */
  private final Provider<AppRatingController> appRatingControllerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  /**
   * Whether view models share one ZenlalinInAppMemoryContainer depends on how its binding is
   * scoped, not on this factory.
   */
  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider;

  private final Provider<NewsCenterUseCase> newsCenterUseCaseProvider;

  private final Provider<SmartHubUseCase> smartHubUseCaseProvider;

  private final Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider;

  private final Provider<PromoBannerUseCase> promoBannerUseCaseProvider;

  private final Provider<RequestDemoUseCase> requestDemoUseCaseProvider;

  private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;

  private final Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider;

  /**
   * Only stores the twelve providers; none of them is queried until get() runs.
   */
  public SmartHubViewModel_Factory(Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<AppRatingController> appRatingControllerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<PromoBannerUseCase> promoBannerUseCaseProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.zenlalinInAppMemoryContainerProvider = zenlalinInAppMemoryContainerProvider;
    this.newsCenterUseCaseProvider = newsCenterUseCaseProvider;
    this.smartHubUseCaseProvider = smartHubUseCaseProvider;
    this.onboardingCheckListUseCaseProvider = onboardingCheckListUseCaseProvider;
    this.promoBannerUseCaseProvider = promoBannerUseCaseProvider;
    this.requestDemoUseCaseProvider = requestDemoUseCaseProvider;
    this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
    this.loyaltyDiscountUseCaseProvider = loyaltyDiscountUseCaseProvider;
  }

  @Override
  public SmartHubViewModel get() {
    // The twelve provider calls run left to right in constructor-parameter order, each once per
    // get(). An exception from any one stops construction, and the providers after it are not
    // asked.
    return newInstance(analyticsCollectorProvider.get(), appRatingControllerProvider.get(), userUseCaseProvider.get(), homeHeaderUseCaseProvider.get(), zenlalinInAppMemoryContainerProvider.get(), newsCenterUseCaseProvider.get(), smartHubUseCaseProvider.get(), onboardingCheckListUseCaseProvider.get(), promoBannerUseCaseProvider.get(), requestDemoUseCaseProvider.get(), accountSyncUseCaseProvider.get(), loyaltyDiscountUseCaseProvider.get());
  }

  public static SmartHubViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<AppRatingController> appRatingControllerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<PromoBannerUseCase> promoBannerUseCaseProvider,
      Provider<RequestDemoUseCase> requestDemoUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<LoyaltyDiscountUseCase> loyaltyDiscountUseCaseProvider) {
    // Returns a new factory on every call; unlike the key-module factories, there is no shared
    // instance.
    return new SmartHubViewModel_Factory(analyticsCollectorProvider, appRatingControllerProvider, userUseCaseProvider, homeHeaderUseCaseProvider, zenlalinInAppMemoryContainerProvider, newsCenterUseCaseProvider, smartHubUseCaseProvider, onboardingCheckListUseCaseProvider, promoBannerUseCaseProvider, requestDemoUseCaseProvider, accountSyncUseCaseProvider, loyaltyDiscountUseCaseProvider);
  }

  public static SmartHubViewModel newInstance(AnalyticsCollector analyticsCollector,
      AppRatingController appRatingController, UserUseCase uuc, HomeHeaderUseCase hhuc,
      ZenlalinInAppMemoryContainer cmc, NewsCenterUseCase ncuc, SmartHubUseCase shuc,
      OnboardingCheckListUseCase ocluc, PromoBannerUseCase pbuc, RequestDemoUseCase rduc,
      AccountSyncUseCase asuc, LoyaltyDiscountUseCase lduc) {
    // Forwards the arguments unchanged and positionally, so their order must follow the
    // SmartHubViewModel constructor; nothing here checks for null.
    return new SmartHubViewModel(analyticsCollector, appRatingController, uuc, hhuc, cmc, ncuc, shuc, ocluc, pbuc, rduc, asuc, lduc);
  }
}
