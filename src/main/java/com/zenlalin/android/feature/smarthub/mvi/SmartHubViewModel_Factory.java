/*
 * Builds SmartHubViewModel instances for Dagger from ten dependency providers. The constructor or
 * create stores the providers once. Each call to get then asks every provider for a value, in a
 * fixed order, and passes the results to newInstance, which calls the view model constructor. The
 * factory caches nothing, so each get returns a new view model. Whether those view models share
 * dependencies depends on how each provider is scoped. The argument order in get and newInstance
 * must match the SmartHubViewModel constructor's parameter order exactly.
 */
package com.zenlalin.android.feature.smarthub.mvi;

import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector;
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer;
import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayBillingWebFlow;
import com.zenlalin.android.core.domain.checklist.OnboardingCheckListUseCase;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase;
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase;
import com.zenlalin.android.core.domain.smarthub.SmarthubPromoBannerUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHubViewModel_Factory implements Factory<SmartHubViewModel> {
  /**
   * Providers are kept instead of resolved values so that dependencies are fetched only when a
   * view model is actually created.
   */
  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<NewsCenterUseCase> newsCenterUseCaseProvider;

  private final Provider<SmartHubUseCase> smartHubUseCaseProvider;

  private final Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider;

  private final Provider<SmarthubPromoBannerUseCase> smarthubPromoBannerUseCaseProvider;

  private final Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider;

  private final Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider;

  /**
   * Only stores the ten providers and resolves nothing. A provider that fails therefore fails
   * later, inside get, not at construction.
   */
  public SmartHubViewModel_Factory(Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<SmarthubPromoBannerUseCase> smarthubPromoBannerUseCaseProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.zenlalinInAppMemoryContainerProvider = zenlalinInAppMemoryContainerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.newsCenterUseCaseProvider = newsCenterUseCaseProvider;
    this.smartHubUseCaseProvider = smartHubUseCaseProvider;
    this.onboardingCheckListUseCaseProvider = onboardingCheckListUseCaseProvider;
    this.smarthubPromoBannerUseCaseProvider = smarthubPromoBannerUseCaseProvider;
    this.blackFridayCountDownContainerProvider = blackFridayCountDownContainerProvider;
    this.getBlackFridayBillingWebFlowProvider = getBlackFridayBillingWebFlowProvider;
  }

  @Override
  public SmartHubViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are not
    // called and the view model constructor never runs.
    return newInstance(analyticsCollectorProvider.get(), homeHeaderUseCaseProvider.get(), zenlalinInAppMemoryContainerProvider.get(), userUseCaseProvider.get(), newsCenterUseCaseProvider.get(), smartHubUseCaseProvider.get(), onboardingCheckListUseCaseProvider.get(), smarthubPromoBannerUseCaseProvider.get(), blackFridayCountDownContainerProvider.get(), getBlackFridayBillingWebFlowProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It keeps no cache, so two calls give
   * two separate factories around the same providers.
   */
  public static SmartHubViewModel_Factory create(
      Provider<AnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<SmartHubUseCase> smartHubUseCaseProvider,
      Provider<OnboardingCheckListUseCase> onboardingCheckListUseCaseProvider,
      Provider<SmarthubPromoBannerUseCase> smarthubPromoBannerUseCaseProvider,
      Provider<BlackFridayCountDownContainer> blackFridayCountDownContainerProvider,
      Provider<GetBlackFridayBillingWebFlow> getBlackFridayBillingWebFlowProvider) {
    return new SmartHubViewModel_Factory(analyticsCollectorProvider, homeHeaderUseCaseProvider, zenlalinInAppMemoryContainerProvider, userUseCaseProvider, newsCenterUseCaseProvider, smartHubUseCaseProvider, onboardingCheckListUseCaseProvider, smarthubPromoBannerUseCaseProvider, blackFridayCountDownContainerProvider, getBlackFridayBillingWebFlowProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, so callers holding the values
   * can skip the providers. Because get delegates here, both paths share this one constructor
   * call.
   */
  public static SmartHubViewModel newInstance(AnalyticsCollector analyticsCollector,
      HomeHeaderUseCase homeHeaderUseCase,
      ZenlalinInAppMemoryContainer zenlalinInAppMemoryContainer, UserUseCase userUseCase,
      NewsCenterUseCase newsCenterUseCase, SmartHubUseCase smartHubUseCase,
      OnboardingCheckListUseCase onboardingCheckListUseCase,
      SmarthubPromoBannerUseCase smarthubPromoBannerUseCase,
      BlackFridayCountDownContainer blackFridayCountDownContainer,
      GetBlackFridayBillingWebFlow getBlackFridayBillingWebFlow) {
    return new SmartHubViewModel(analyticsCollector, homeHeaderUseCase, zenlalinInAppMemoryContainer, userUseCase, newsCenterUseCase, smartHubUseCase, onboardingCheckListUseCase, smarthubPromoBannerUseCase, blackFridayCountDownContainer, getBlackFridayBillingWebFlow);
  }
}
