/*
 * Creates PushNotificationFactory objects, wiring in the push notification use case, the
 * FastStorage store and the shortcuts use case. create captures the three providers. Each get()
 * resolves them in that order and forwards the values to newInstance, which calls the constructor.
 * Nothing is cached, so every get() builds a fresh PushNotificationFactory.
 */
package com.zenlalin.android.core.domain.notification;

import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationFactory_Factory implements Factory<PushNotificationFactory> {
  private final Provider<PushNotificationUseCase> pushNotificationUseCaseProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  public PushNotificationFactory_Factory(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    this.pushNotificationUseCaseProvider = pushNotificationUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
  }

  @Override
  public PushNotificationFactory get() {
    // Each provider is asked exactly once per call. The new PushNotificationFactory receives
    // whatever those providers return at that moment, as values rather than providers, so it does
    // not see later results.
    return newInstance(pushNotificationUseCaseProvider.get(), fastStorageProvider.get(), shortcutsUseCaseProvider.get());
  }

  public static PushNotificationFactory_Factory create(
      Provider<PushNotificationUseCase> pushNotificationUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider) {
    return new PushNotificationFactory_Factory(pushNotificationUseCaseProvider, fastStorageProvider, shortcutsUseCaseProvider);
  }

  public static PushNotificationFactory newInstance(PushNotificationUseCase pushNotificationUseCase,
      FastStorage fastStorage, ShortcutsUseCase shortcutsUseCase) {
    return new PushNotificationFactory(pushNotificationUseCase, fastStorage, shortcutsUseCase);
  }
}
