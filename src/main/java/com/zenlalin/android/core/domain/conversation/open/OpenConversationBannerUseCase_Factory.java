/*
 * Supplies OpenConversationBannerUseCase objects to Dagger from six dependencies covering
 * onboarding, usage, app configuration, storage, soft update and billing URL lookup. The
 * constructor and create only record the providers; get resolves all six in declaration order and
 * hands them to newInstance. SoftUpdateUseCase comes from this same package, and since Dagger's
 * Factory extends Provider, a SoftUpdateUseCase_Factory can be passed in as its provider; if that
 * factory is passed unwrapped, every banner use case built here gets its own SoftUpdateUseCase.
 */
package com.zenlalin.android.core.domain.conversation.open;

import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationBannerUseCase_Factory implements Factory<OpenConversationBannerUseCase> {
  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  /**
   * Same-package type, so no import is needed; its own factory takes only an AppUpdateManager
   * provider.
   */
  private final Provider<SoftUpdateUseCase> softUpdateUseCaseProvider;

  private final Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider;

  public OpenConversationBannerUseCase_Factory(
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<SoftUpdateUseCase> softUpdateUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.softUpdateUseCaseProvider = softUpdateUseCaseProvider;
    this.subscriptionBillingUrlUseCaseProvider = subscriptionBillingUrlUseCaseProvider;
  }

  @Override
  public OpenConversationBannerUseCase get() {
    // Six provider calls happen on every invocation, in the order onboarding moderator, usage, app
    // config, fast storage, soft update, billing URL; newInstance passes them through
    // positionally, so this order must match the OpenConversationBannerUseCase constructor.
    return newInstance(inAppOnboardingModeratorProvider.get(), usageGetUseCaseProvider.get(), appConfigUseCaseProvider.get(), fastStorageProvider.get(), softUpdateUseCaseProvider.get(), subscriptionBillingUrlUseCaseProvider.get());
  }

  public static OpenConversationBannerUseCase_Factory create(
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<SoftUpdateUseCase> softUpdateUseCaseProvider,
      Provider<SubscriptionBillingUrlUseCase> subscriptionBillingUrlUseCaseProvider) {
    return new OpenConversationBannerUseCase_Factory(inAppOnboardingModeratorProvider, usageGetUseCaseProvider, appConfigUseCaseProvider, fastStorageProvider, softUpdateUseCaseProvider, subscriptionBillingUrlUseCaseProvider);
  }

  /**
   * Accepts already resolved instances, so it can build the use case without any Provider
   * wrapping.
   */
  public static OpenConversationBannerUseCase newInstance(InAppOnboardingModerator inAppOnboardingModerator,
      UsageGetUseCase usageGetUseCase, AppConfigUseCase appConfigUseCase, FastStorage fastStorage,
      SoftUpdateUseCase softUpdateUseCase,
      SubscriptionBillingUrlUseCase subscriptionBillingUrlUseCase) {
    return new OpenConversationBannerUseCase(inAppOnboardingModerator, usageGetUseCase, appConfigUseCase, fastStorage, softUpdateUseCase, subscriptionBillingUrlUseCase);
  }
}
