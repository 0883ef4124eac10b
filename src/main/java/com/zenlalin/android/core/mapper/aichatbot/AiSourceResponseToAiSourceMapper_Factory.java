/*
 * Supplies AiSourceResponseToAiSourceMapper objects for Dagger; create() yields one shared,
 * stateless factory, and get() builds a new mapper each time.
 */
package com.zenlalin.android.core.mapper.aichatbot;

import dagger.internal.Factory;

public final class AiSourceResponseToAiSourceMapper_Factory implements Factory<AiSourceResponseToAiSourceMapper> {
  @Override
  public AiSourceResponseToAiSourceMapper get() {
    return newInstance();
  }

  public static AiSourceResponseToAiSourceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiSourceResponseToAiSourceMapper newInstance() {
    return new AiSourceResponseToAiSourceMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first access from create().
   */
  private static final class InstanceHolder {
    private static final AiSourceResponseToAiSourceMapper_Factory INSTANCE = new AiSourceResponseToAiSourceMapper_Factory();
  }
}
