/*
 * Supplies InAppOnboardingMessageRelay objects, which need no dependencies. get() builds a new
 * relay on each call through newInstance, while create() always hands back one shared factory.
 */
package com.zenlalin.android.core.domain.websocket.relay;

import dagger.internal.Factory;

public final class InAppOnboardingMessageRelay_Factory implements Factory<InAppOnboardingMessageRelay> {
  @Override
  public InAppOnboardingMessageRelay get() {
    return newInstance();
  }

  public static InAppOnboardingMessageRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppOnboardingMessageRelay newInstance() {
    return new InAppOnboardingMessageRelay();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final InAppOnboardingMessageRelay_Factory INSTANCE = new InAppOnboardingMessageRelay_Factory();
  }
}
