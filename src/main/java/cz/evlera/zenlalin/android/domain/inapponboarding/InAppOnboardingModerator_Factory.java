/*
 * Builds InAppOnboardingModerator objects for Dagger's graph from four dependencies: a message
 * relay, fast storage, an analytics collector and an Android Context. The graph calls create once
 * with the four providers. Each get then pulls one value from every provider and hands them to
 * newInstance, which runs the constructor. Nothing is cached here, so any sharing of dependencies
 * comes only from how the providers behave.
 */
package cz.evlera.zenlalin.android.domain.inapponboarding;

import android.content.Context;

import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppOnboardingModerator_Factory implements Factory<InAppOnboardingModerator> {
  // Providers rather than resolved values are kept, so each dependency is fetched only when get
  // runs, never when the factory is built.
  private final Provider<InAppOnboardingMessageRelay> messageRelayProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<AnalyticsCollector> analyticsCollectorProvider;

  private final Provider<Context> contextProvider;

  public InAppOnboardingModerator_Factory(
      Provider<InAppOnboardingMessageRelay> messageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppOnboardingModerator get() {
    // Providers are queried in constructor-parameter order on every call, so two get calls build
    // two distinct moderators. Values pass through without any null check.
    return newInstance(messageRelayProvider.get(), fastStorageProvider.get(), analyticsCollectorProvider.get(), contextProvider.get());
  }

  public static InAppOnboardingModerator_Factory create(
      Provider<InAppOnboardingMessageRelay> messageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<AnalyticsCollector> analyticsCollectorProvider, Provider<Context> contextProvider) {
    return new InAppOnboardingModerator_Factory(messageRelayProvider, fastStorageProvider, analyticsCollectorProvider, contextProvider);
  }

  // Lets callers that already hold all four values build a moderator without going through
  // providers.
  public static InAppOnboardingModerator newInstance(InAppOnboardingMessageRelay messageRelay,
      FastStorage fastStorage, AnalyticsCollector analyticsCollector, Context context) {
    return new InAppOnboardingModerator(messageRelay, fastStorage, analyticsCollector, context);
  }
}
