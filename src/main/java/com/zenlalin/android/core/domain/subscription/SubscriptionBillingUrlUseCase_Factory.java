/*
 * Creates SubscriptionBillingUrlUseCase objects for Dagger, each wired to the
 * ServerEnvironmentUseCase that the stored provider supplies when get() runs.
 */
package com.zenlalin.android.core.domain.subscription;

import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionBillingUrlUseCase_Factory implements Factory<SubscriptionBillingUrlUseCase> {
  private final Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider;

  /**
   * Storing the provider instead of a resolved value puts off obtaining the server environment use
   * case until get() is first called.
   */
  public SubscriptionBillingUrlUseCase_Factory(
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    this.serverEnvironmentUseCaseProvider = serverEnvironmentUseCaseProvider;
  }

  @Override
  public SubscriptionBillingUrlUseCase get() {
    return newInstance(serverEnvironmentUseCaseProvider.get());
  }

  public static SubscriptionBillingUrlUseCase_Factory create(
      Provider<ServerEnvironmentUseCase> serverEnvironmentUseCaseProvider) {
    return new SubscriptionBillingUrlUseCase_Factory(serverEnvironmentUseCaseProvider);
  }

  /**
   * Builds the use case directly from a ServerEnvironmentUseCase the caller already has.
   */
  public static SubscriptionBillingUrlUseCase newInstance(ServerEnvironmentUseCase seuc) {
    return new SubscriptionBillingUrlUseCase(seuc);
  }
}
