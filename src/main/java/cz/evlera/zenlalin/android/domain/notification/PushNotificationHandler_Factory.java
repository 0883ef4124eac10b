/*
 * Builds PushNotificationHandler objects for Dagger from FastStorage, a PushNotificationFactory, a
 * mapper from remote messages to push notifications, and an analytics work scheduler. The graph
 * calls create once with the four providers. Each get resolves all four in constructor order, and
 * newInstance then runs the constructor. The PushNotificationFactory it needs itself takes a
 * PushNotificationUseCase, FastStorage and Moshi, as PushNotificationFactory_Factory shows.
 * Resolving this handler can therefore reach FastStorage both directly and through that factory.
 */
package cz.evlera.zenlalin.android.domain.notification;

import cz.evlera.zenlalin.android.domain.analytics.scheduler.AnalyticsWorkScheduler;
import cz.evlera.zenlalin.android.mapper.notification.RemoteMessageToPushNotificationMapper;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<FastStorage> fastStorageProvider;

  // Held as a provider, so the notification factory and the dependencies behind it are only
  // resolved when get runs.
  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  private final Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider;

  private final Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider;

  public PushNotificationHandler_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider,
      Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
    this.remoteMessageToPushNotificationMapperProvider = remoteMessageToPushNotificationMapperProvider;
    this.analyticsWorkSchedulerProvider = analyticsWorkSchedulerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // All four providers are read on each call, so every handler is a new object. If any provider
    // throws, this call throws too, before the constructor runs.
    return newInstance(fastStorageProvider.get(), pushNotificationFactoryProvider.get(), remoteMessageToPushNotificationMapperProvider.get(), analyticsWorkSchedulerProvider.get());
  }

  public static PushNotificationHandler_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider,
      Provider<AnalyticsWorkScheduler> analyticsWorkSchedulerProvider) {
    return new PushNotificationHandler_Factory(fastStorageProvider, pushNotificationFactoryProvider, remoteMessageToPushNotificationMapperProvider, analyticsWorkSchedulerProvider);
  }

  // Direct construction path for callers that already hold all four dependencies, skipping the
  // providers entirely.
  public static PushNotificationHandler newInstance(FastStorage fastStorage,
      PushNotificationFactory pushNotificationFactory,
      RemoteMessageToPushNotificationMapper remoteMessageToPushNotificationMapper,
      AnalyticsWorkScheduler analyticsWorkScheduler) {
    return new PushNotificationHandler(fastStorage, pushNotificationFactory, remoteMessageToPushNotificationMapper, analyticsWorkScheduler);
  }
}
