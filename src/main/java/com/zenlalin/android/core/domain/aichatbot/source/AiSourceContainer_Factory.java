/*
 * Provides AiSourceContainer for Dagger. It takes no dependencies, so one shared factory object is
 * enough.
 */
package com.zenlalin.android.core.domain.aichatbot.source;

import dagger.internal.Factory;

public final class AiSourceContainer_Factory implements Factory<AiSourceContainer> {
  @Override
  public AiSourceContainer get() {
    return newInstance();
  }

  public static AiSourceContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiSourceContainer newInstance() {
    return new AiSourceContainer();
  }

  /**
   * Holder class: the JVM builds INSTANCE on the first call to create(), and only once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final AiSourceContainer_Factory INSTANCE = new AiSourceContainer_Factory();
  }
}
