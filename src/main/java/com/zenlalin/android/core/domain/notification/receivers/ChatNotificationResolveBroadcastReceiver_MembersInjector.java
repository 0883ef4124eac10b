/*
 * Sets the analyticsCollector field of a ChatNotificationResolveBroadcastReceiver, the only
 * dependency this injector handles. Each injectMembers call asks the provider for an
 * IAnalyticsCollector and passes it to the static injectAnalyticsCollector. That setter overwrites
 * the field directly, so injecting the same receiver twice replaces the earlier collector.
 */
package com.zenlalin.android.core.domain.notification.receivers;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatNotificationResolveBroadcastReceiver_MembersInjector implements MembersInjector<ChatNotificationResolveBroadcastReceiver> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public ChatNotificationResolveBroadcastReceiver_MembersInjector(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  public static MembersInjector<ChatNotificationResolveBroadcastReceiver> create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new ChatNotificationResolveBroadcastReceiver_MembersInjector(analyticsCollectorProvider);
  }

  @Override
  public void injectMembers(ChatNotificationResolveBroadcastReceiver instance) {
    injectAnalyticsCollector(instance, analyticsCollectorProvider.get());
  }

  public static void injectAnalyticsCollector(
      ChatNotificationResolveBroadcastReceiver instance, IAnalyticsCollector analyticsCollector) {
    instance.analyticsCollector = analyticsCollector;
  }
}
