/*
 * Builds PushNotificationUseCase objects from a Context, an IPushNotificationRepository and
 * FastStorage. create stores the three providers. Each get() resolves them in that order and
 * newInstance forwards them to the constructor. The repository is requested by its interface type,
 * so whichever implementation that provider returns is the one injected.
 */
package com.zenlalin.android.core.domain.notification;

import android.content.Context;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.notifications.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationUseCase_Factory implements Factory<PushNotificationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public PushNotificationUseCase_Factory(Provider<Context> contextProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.contextProvider = contextProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public PushNotificationUseCase get() {
    // Every call yields a new use case. Any sharing of one instance across its consumers comes
    // from how this factory is bound, not from code here.
    return newInstance(contextProvider.get(), pushNotificationRepositoryProvider.get(), fastStorageProvider.get());
  }

  public static PushNotificationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new PushNotificationUseCase_Factory(contextProvider, pushNotificationRepositoryProvider, fastStorageProvider);
  }

  public static PushNotificationUseCase newInstance(Context context,
      IPushNotificationRepository pushNotificationRepository, FastStorage fastStorage) {
    return new PushNotificationUseCase(context, pushNotificationRepository, fastStorage);
  }
}
