/*
 * Builds NewFirebaseTokenWorker by combining the per-run context and worker parameters, passed in
 * by the caller, with a message relay, user container and analytics collector drawn from injected
 * providers. The assisted factory implementation calls get for each worker; newInstance holds the
 * single constructor call that both get and outside callers share.
 */
package cz.evlera.zenlalin.android.domain.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay;

import javax.inject.Provider;

public final class NewFirebaseTokenWorker_Factory {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  public NewFirebaseTokenWorker_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.userContainerProvider = userContainerProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  /**
   * Calls each provider at creation time rather than in the constructor, so every worker receives
   * whatever instance the provider yields at that moment instead of one captured when the factory
   * was built.
   */
  public NewFirebaseTokenWorker get(Context appContext,
      WorkerParameters params) {
    return newInstance(appContext, params, messageRelayProvider.get(), userContainerProvider.get(), analyticsCollectorProvider.get());
  }

  public static NewFirebaseTokenWorker_Factory create(
      Provider<MessageRelay> messageRelayProvider, Provider<UserContainer> userContainerProvider,
      Provider<AnalyticsCollector> analyticsCollectorProvider) {
    return new NewFirebaseTokenWorker_Factory(messageRelayProvider, userContainerProvider, analyticsCollectorProvider);
  }

  public static NewFirebaseTokenWorker newInstance(Context appContext, WorkerParameters params,
      MessageRelay messageRelay, UserContainer userContainer,
      AnalyticsCollector analyticsCollector) {
    return new NewFirebaseTokenWorker(appContext, params, messageRelay, userContainer, analyticsCollector);
  }
}
