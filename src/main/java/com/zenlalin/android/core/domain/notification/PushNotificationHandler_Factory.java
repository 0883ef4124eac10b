/*
 * Assembles PushNotificationHandler objects from four collaborators: FastStorage, the
 * PushNotificationFactory, a mapper from remote messages to push notifications, and the report
 * activity work scheduler. create is called with the providers, and get() is called each time a
 * handler is needed. get() resolves the four providers in constructor order, and newInstance
 * passes the values straight to the constructor. The factory holds only the providers, so it has
 * no mutable state and keeps no handler.
 */
package com.zenlalin.android.core.domain.notification;

import com.zenlalin.android.core.domain.report.ReportActivityWorkScheduler;
import com.zenlalin.android.core.mapper.notification.RemoteMessageToPushNotificationMapper;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  private final Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider;

  private final Provider<ReportActivityWorkScheduler> reportActivityWorkSchedulerProvider;

  public PushNotificationHandler_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider,
      Provider<ReportActivityWorkScheduler> reportActivityWorkSchedulerProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
    this.remoteMessageToPushNotificationMapperProvider = remoteMessageToPushNotificationMapperProvider;
    this.reportActivityWorkSchedulerProvider = reportActivityWorkSchedulerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // The handler receives four resolved values, not the providers. A later change in what a
    // provider would return therefore never reaches a handler already built.
    return newInstance(fastStorageProvider.get(), pushNotificationFactoryProvider.get(), remoteMessageToPushNotificationMapperProvider.get(), reportActivityWorkSchedulerProvider.get());
  }

  public static PushNotificationHandler_Factory create(
      Provider<FastStorage> fastStorageProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<RemoteMessageToPushNotificationMapper> remoteMessageToPushNotificationMapperProvider,
      Provider<ReportActivityWorkScheduler> reportActivityWorkSchedulerProvider) {
    return new PushNotificationHandler_Factory(fastStorageProvider, pushNotificationFactoryProvider, remoteMessageToPushNotificationMapperProvider, reportActivityWorkSchedulerProvider);
  }

  /**
   * Static and provider-free, so tests or hand-written wiring can build a handler from ready
   * objects. The argument order must stay aligned with the constructor's.
   */
  public static PushNotificationHandler newInstance(FastStorage fastStorage,
      PushNotificationFactory pushNotificationFactory,
      RemoteMessageToPushNotificationMapper remoteMessageToPushNotificationMapper,
      ReportActivityWorkScheduler reportActivityWorkScheduler) {
    return new PushNotificationHandler(fastStorage, pushNotificationFactory, remoteMessageToPushNotificationMapper, reportActivityWorkScheduler);
  }
}
