/*
 * Builds AppStartViewModel instances for Dagger from eleven providers, covering analytics, rating,
 * scheduling, update, storage, user and account-sync dependencies. The constructor and create()
 * only store the providers, so nothing is resolved until get() is called. Each get() resolves all
 * eleven, in declaration order, and passes them to newInstance, which calls the view model
 * constructor. The eleven dependencies appear in one fixed order in the fields, the constructor,
 * create(), get() and newInstance. Every call site passes them by position, so adding or moving
 * one means changing all five places together.
 */
package com.zenlalin.android.feature.appstart;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger;
import com.zenlalin.android.core.domain.analytics.scheduler.AnalyticsWorkScheduler;
import com.zenlalin.android.core.domain.analytics.scheduler.ConversationDraftCleanerWorkScheduler;
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler;
import com.zenlalin.android.core.domain.rating.IAppRatingController;
import com.zenlalin.android.core.domain.user.AccountSyncUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.websocket.WebSocketEventListenerInvoker;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.appupdate.IAppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartViewModel_Factory implements Factory<AppStartViewModel> {
  /**
   * Every dependency is held as a Provider, so its lookup is delayed until get() and repeated on
   * each call.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider;

  private final Provider<WebSocketEventListenerInvoker> webSocketEventListenerInvokerProvider;

  private final Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider;

  private final Provider<ConversationDraftCleanerWorkScheduler> conversationDraftCleanerWorkSchedulerProvider;

  private final Provider<IAppUpdateRepository> appUpdateRepositoryProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AccountSyncUseCase> accountSyncUseCaseProvider;

  /**
   * The field name differs from its type, AnalyticsLogger. The value is passed as the eleventh
   * argument, the last position.
   */
  private final Provider<AnalyticsLogger> firebaseAnalyticsLoggerProvider;

  /**
   * Only stores the providers. Building the factory resolves none of the eleven dependencies.
   */
  public AppStartViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<WebSocketEventListenerInvoker> webSocketEventListenerInvokerProvider,
      Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider,
      Provider<ConversationDraftCleanerWorkScheduler> conversationDraftCleanerWorkSchedulerProvider,
      Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<FastStorage> fastStorageProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.appDataSyncWorkerSchedulerProvider = appDataSyncWorkerSchedulerProvider;
    this.webSocketEventListenerInvokerProvider = webSocketEventListenerInvokerProvider;
    this.analyticsWorkSchedulerProvider = analyticsWorkSchedulerProvider;
    this.conversationDraftCleanerWorkSchedulerProvider = conversationDraftCleanerWorkSchedulerProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.accountSyncUseCaseProvider = accountSyncUseCaseProvider;
    this.firebaseAnalyticsLoggerProvider = firebaseAnalyticsLoggerProvider;
  }

  @Override
  public AppStartViewModel get() {
    // Java evaluates these eleven arguments left to right. The analytics collector is resolved
    // first and the AnalyticsLogger provider last. If, for example, the sixth provider throws, the
    // first five have already been resolved, the last five are never called, and no view model is
    // built. Each successful call returns a new AppStartViewModel.
    return newInstance(analyticsCollectorProvider.get(), appRatingControllerProvider.get(), appDataSyncWorkerSchedulerProvider.get(), webSocketEventListenerInvokerProvider.get(), analyticsWorkSchedulerProvider.get(), conversationDraftCleanerWorkSchedulerProvider.get(), appUpdateRepositoryProvider.get(), fastStorageProvider.get(), userUseCaseProvider.get(), accountSyncUseCaseProvider.get(), firebaseAnalyticsLoggerProvider.get());
  }

  /**
   * Static entry point Dagger uses to build the factory. It forwards the eleven providers to the
   * constructor in the same order.
   */
  public static AppStartViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<AppDataSyncWorkerScheduler> appDataSyncWorkerSchedulerProvider,
      Provider<WebSocketEventListenerInvoker> webSocketEventListenerInvokerProvider,
      Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider,
      Provider<ConversationDraftCleanerWorkScheduler> conversationDraftCleanerWorkSchedulerProvider,
      Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<FastStorage> fastStorageProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<AccountSyncUseCase> accountSyncUseCaseProvider,
      Provider<AnalyticsLogger> firebaseAnalyticsLoggerProvider) {
    return new AppStartViewModel_Factory(analyticsCollectorProvider, appRatingControllerProvider, appDataSyncWorkerSchedulerProvider, webSocketEventListenerInvokerProvider, analyticsWorkSchedulerProvider, conversationDraftCleanerWorkSchedulerProvider, appUpdateRepositoryProvider, fastStorageProvider, userUseCaseProvider, accountSyncUseCaseProvider, firebaseAnalyticsLoggerProvider);
  }

  /**
   * Builds the view model directly from eleven already-resolved dependencies. get() reaches the
   * constructor through this method, so the argument order here is the one that must match
   * AppStartViewModel's constructor.
   */
  public static AppStartViewModel newInstance(IAnalyticsCollector analyticsCollector,
      IAppRatingController appRatingController,
      AppDataSyncWorkerScheduler appDataSyncWorkerScheduler,
      WebSocketEventListenerInvoker webSocketEventListenerInvoker,
      AnalyticsWorkScheduler analyticsWorkScheduler,
      ConversationDraftCleanerWorkScheduler conversationDraftCleanerWorkScheduler,
      IAppUpdateRepository appUpdateRepository, FastStorage fastStorage, UserUseCase userUseCase,
      AccountSyncUseCase accountSyncUseCase, AnalyticsLogger firebaseAnalyticsLogger) {
    return new AppStartViewModel(analyticsCollector, appRatingController, appDataSyncWorkerScheduler, webSocketEventListenerInvoker, analyticsWorkScheduler, conversationDraftCleanerWorkScheduler, appUpdateRepository, fastStorage, userUseCase, accountSyncUseCase, firebaseAnalyticsLogger);
  }
}
