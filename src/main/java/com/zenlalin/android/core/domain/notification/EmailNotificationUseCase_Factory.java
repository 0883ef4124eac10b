/*
 * Builds EmailNotificationUseCase objects whose only dependency is a PushNotificationUseCase.
 * get() asks the stored provider for that dependency on each call and hands it to newInstance,
 * which invokes the constructor. create is the static entry point that wraps the provider.
 */
package com.zenlalin.android.core.domain.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailNotificationUseCase_Factory implements Factory<EmailNotificationUseCase> {
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public EmailNotificationUseCase_Factory(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public EmailNotificationUseCase get() {
    // No caching: two get() calls produce two separate use cases.
    return newInstance(pushNotificationUseCaseProvider.get());
  }

  public static EmailNotificationUseCase_Factory create(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new EmailNotificationUseCase_Factory(pushNotificationUseCaseProvider);
  }

  public static EmailNotificationUseCase newInstance(
      PushNotificationUseCase pushNotificationUseCase) {
    return new EmailNotificationUseCase(pushNotificationUseCase);
  }
}
