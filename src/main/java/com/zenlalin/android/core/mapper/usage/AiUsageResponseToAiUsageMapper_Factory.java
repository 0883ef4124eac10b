/*
 * Supplies AiUsageResponseToAiUsageMapper objects through one shared, stateless factory, since the
 * mapper needs no constructor arguments.
 */
package com.zenlalin.android.core.mapper.usage;

import dagger.internal.Factory;

public final class AiUsageResponseToAiUsageMapper_Factory implements Factory<AiUsageResponseToAiUsageMapper> {
  @Override
  public AiUsageResponseToAiUsageMapper get() {
    return newInstance();
  }

  public static AiUsageResponseToAiUsageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiUsageResponseToAiUsageMapper newInstance() {
    return new AiUsageResponseToAiUsageMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created once on first access to this holder class.
     */
    private static final AiUsageResponseToAiUsageMapper_Factory INSTANCE = new AiUsageResponseToAiUsageMapper_Factory();
  }
}
