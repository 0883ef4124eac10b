/*
 * Builds UsageResponseToChatUsageUsedMapper instances for Dagger, each wired to a
 * VisitorEngagementUsageHandler. get() asks the stored provider for a handler at call time and
 * passes it to newInstance(). Because the factory carries a provider, create() makes a new factory
 * on each call instead of reusing a shared one.
 */
package com.zenlalin.android.core.mapper.usage;

import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageResponseToChatUsageUsedMapper_Factory implements Factory<UsageResponseToChatUsageUsedMapper> {
  /**
   * Read once per get() call, so whether mappers share a handler depends on how this provider is
   * bound.
   */
  private final Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider;

  public UsageResponseToChatUsageUsedMapper_Factory(
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    this.visitorEngagementUsageHandlerProvider = visitorEngagementUsageHandlerProvider;
  }

  @Override
  public UsageResponseToChatUsageUsedMapper get() {
    return newInstance(visitorEngagementUsageHandlerProvider.get());
  }

  public static UsageResponseToChatUsageUsedMapper_Factory create(
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider) {
    return new UsageResponseToChatUsageUsedMapper_Factory(visitorEngagementUsageHandlerProvider);
  }

  /**
   * Lets callers build the mapper with a handler they already hold, without going through a
   * provider.
   */
  public static UsageResponseToChatUsageUsedMapper newInstance(
      VisitorEngagementUsageHandler visitorEngagementUsageHandler) {
    return new UsageResponseToChatUsageUsedMapper(visitorEngagementUsageHandler);
  }
}
