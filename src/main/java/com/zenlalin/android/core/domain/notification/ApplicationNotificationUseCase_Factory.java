/*
 * Supplies ApplicationNotificationUseCase objects from four providers: a Context, the device push
 * settings container, the user use case and the push notification use case. create wraps the
 * providers in a factory. Each get() resolves every provider once and passes the four values to
 * newInstance, which calls the constructor directly. The factory holds no state beyond the
 * providers and caches nothing. Whether the dependencies are shared therefore depends only on what
 * each provider returns.
 */
package com.zenlalin.android.core.domain.notification;

import android.content.Context;

import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationNotificationUseCase_Factory implements Factory<ApplicationNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicePushNotificationSettingsDataContainer> devicePushNotificationSettingsDataContainerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  public ApplicationNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<DevicePushNotificationSettingsDataContainer> devicePushNotificationSettingsDataContainerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.devicePushNotificationSettingsDataContainerProvider = devicePushNotificationSettingsDataContainerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
  }

  @Override
  public ApplicationNotificationUseCase get() {
    // Providers are resolved left to right in constructor-argument order. If one throws, the later
    // ones are never asked and no use case is built.
    return newInstance(contextProvider.get(), devicePushNotificationSettingsDataContainerProvider.get(), userUseCaseProvider.get(), pushNotificationUseCaseProvider.get());
  }

  public static ApplicationNotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DevicePushNotificationSettingsDataContainer> devicePushNotificationSettingsDataContainerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider) {
    return new ApplicationNotificationUseCase_Factory(contextProvider, devicePushNotificationSettingsDataContainerProvider, userUseCaseProvider, pushNotificationUseCaseProvider);
  }

  /**
   * Being static and provider-free, this lets a caller that already holds the four dependencies
   * build the use case directly. The argument order mirrors the constructor.
   */
  public static ApplicationNotificationUseCase newInstance(Context context,
      DevicePushNotificationSettingsDataContainer devicePushNotificationSettingsDataContainer,
      UserUseCase userUseCase, PushNotificationUseCase pushNotificationUseCase) {
    return new ApplicationNotificationUseCase(context, devicePushNotificationSettingsDataContainer, userUseCase, pushNotificationUseCase);
  }
}
