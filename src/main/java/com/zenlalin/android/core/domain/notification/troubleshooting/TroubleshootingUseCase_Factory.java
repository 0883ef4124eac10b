/*
 * Builds TroubleshootingUseCase instances for Dagger's object graph from four providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() asks each provider for a value and passes the four results to newInstance(), which calls
 * the use case constructor. get() asks the providers afresh on each call, so whether those
 * dependencies are shared or new depends on how the providers are scoped, not on this class.
 */
package com.zenlalin.android.core.domain.notification.troubleshooting;

import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.repository.notifications.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleshootingUseCase_Factory implements Factory<TroubleshootingUseCase> {
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public TroubleshootingUseCase_Factory(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public TroubleshootingUseCase get() {
    // Providers are asked in argument order: push notification use case, user use case,
    // application notification use case, then repository. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(pushNotificationUseCaseProvider.get(), userUseCaseProvider.get(), applicationNotificationUseCaseProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static TroubleshootingUseCase_Factory create(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider) {
    return new TroubleshootingUseCase_Factory(pushNotificationUseCaseProvider, userUseCaseProvider, applicationNotificationUseCaseProvider, pushNotificationRepositoryProvider);
  }

  public static TroubleshootingUseCase newInstance(
      PushNotificationUseCase pushNotificationUseCase, UserUseCase userUseCase,
      ApplicationNotificationUseCase applicationNotificationUseCase,
      IPushNotificationRepository pushNotificationRepository) {
    // Static, so code that already holds all four dependencies can build the use case without any
    // providers.
    return new TroubleshootingUseCase(pushNotificationUseCase, userUseCase, applicationNotificationUseCase, pushNotificationRepository);
  }
}
