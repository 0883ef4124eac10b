/*
 * Builds OpenConversationViewModel objects for Dagger from thirteen providers, one per constructor
 * argument, kept in final fields. The constructor and create() only store the providers, and
 * nothing is resolved until get(). get() asks every provider for a value and passes all thirteen
 * to newInstance(), which calls the ViewModel constructor. The factory constructor, create() and
 * newInstance() all list the dependencies in the order the ViewModel constructor takes them, and
 * each list must keep that order when a dependency is added or removed.
 */
package com.zenlalin.android.feature.conversations.open;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler;
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase;
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase;
import com.zenlalin.android.core.domain.user.AccountSyncUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so Dagger can hold it wherever an OpenConversationViewModel is
 * needed and call get() on demand.
 */
public final class OpenConversationViewModel_Factory implements Factory<OpenConversationViewModel> {
  /**
   * Each field holds the provider for one ViewModel constructor argument, in the same order. A new
   * dependency needs a field here, a parameter in the constructor and create(), and an entry in
   * get() and newInstance().
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UpsellUseCase> upsellUseCaseProvider;

  private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;

  private final Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider;

  private final Provider<WhatsNewUseCase> whatsNewUseCaseProvider;

  private final Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency. A
   * null provider would only fail later, with a NullPointerException when get() calls it.
   */
  public OpenConversationViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name. Mixing two would not
    // compile, because their Provider types differ.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.homeHeaderUseCaseProvider = homeHeaderUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.upsellUseCaseProvider = upsellUseCaseProvider;
    this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
    this.appDataSyncWorkerSchedulerProvider = appDataSyncWorkerSchedulerProvider;
    this.whatsNewUseCaseProvider = whatsNewUseCaseProvider;
    this.openConversationBannerUseCaseProvider = openConversationBannerUseCaseProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
  }

  /**
   * Resolves all thirteen providers left to right in field order on every call and returns a new
   * ViewModel each time. If any provider throws, no ViewModel is built and the exception
   * propagates.
   */
  @Override
  public OpenConversationViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), homeHeaderUseCaseProvider.get(), appConfigUseCaseProvider.get(), connectionObserverProvider.get(), userUseCaseProvider.get(), upsellUseCaseProvider.get(), accountSyncUseCaseProvider.get(), appDataSyncWorkerSchedulerProvider.get(), whatsNewUseCaseProvider.get(), openConversationBannerUseCaseProvider.get(), inAppOnboardingModeratorProvider.get(), fastStorageProvider.get(), openConversationsUseCaseProvider.get());
  }

  /**
   * Static way to build the factory; it does no more than the constructor.
   */
  public static OpenConversationViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<HomeHeaderUseCase> homeHeaderUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<UpsellUseCase> upsellUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<WhatsNewUseCase> whatsNewUseCaseProvider,
      Provider<OpenConversationBannerUseCase> openConversationBannerUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    return new OpenConversationViewModel_Factory(analyticsCollectorProvider, homeHeaderUseCaseProvider, appConfigUseCaseProvider, connectionObserverProvider, userUseCaseProvider, upsellUseCaseProvider, accountSyncUseCaseProvider, appDataSyncWorkerSchedulerProvider, whatsNewUseCaseProvider, openConversationBannerUseCaseProvider, inAppOnboardingModeratorProvider, fastStorageProvider, openConversationsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the ViewModel without
   * providers. Its parameters are in the order that get() passes values and that the ViewModel
   * constructor expects.
   */
  public static OpenConversationViewModel newInstance(IAnalyticsCollector analyticsCollector,
      HomeHeaderUseCase homeHeaderUseCase, AppConfigUseCase appConfigUseCase,
      ConnectionObserver connectionObserver, UserUseCase userUseCase,
      UpsellUseCase upsellUseCase, AccountSyncUseCase accountSyncUseCase,
      AppDataSyncWorkerScheduler appDataSyncWorkerScheduler, WhatsNewUseCase whatsNewUseCase,
      OpenConversationBannerUseCase openConversationBannerUseCase,
      InAppOnboardingModerator inAppOnboardingModerator, FastStorage fastStorage,
      OpenConversationsUseCase openConversationsUseCase) {
    // Every call makes a fresh ViewModel. Nothing here caches it, so keeping a single instance is
    // left to whoever calls the factory.
    return new OpenConversationViewModel(analyticsCollector, homeHeaderUseCase, appConfigUseCase, connectionObserver, userUseCase, upsellUseCase, accountSyncUseCase, appDataSyncWorkerScheduler, whatsNewUseCase, openConversationBannerUseCase, inAppOnboardingModerator, fastStorage, openConversationsUseCase);
  }
}
