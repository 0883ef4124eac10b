/*
 * Supplies AutoMessageStatisticsResponseToAutoMessageStatisticsMapper objects through Dagger's
 * Factory interface. The mapper needs no constructor arguments, so a single shared factory object
 * serves every caller, while each get call still builds a fresh mapper.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics;

import dagger.internal.Factory;

public final class AutoMessageStatisticsResponseToAutoMessageStatisticsMapper_Factory implements Factory<AutoMessageStatisticsResponseToAutoMessageStatisticsMapper> {
  @Override
  public AutoMessageStatisticsResponseToAutoMessageStatisticsMapper get() {
    return newInstance();
  }

  public static AutoMessageStatisticsResponseToAutoMessageStatisticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoMessageStatisticsResponseToAutoMessageStatisticsMapper newInstance() {
    return new AutoMessageStatisticsResponseToAutoMessageStatisticsMapper();
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created lazily and
   * exactly once, even when first calls race.
   */
  private static final class InstanceHolder {
    private static final AutoMessageStatisticsResponseToAutoMessageStatisticsMapper_Factory INSTANCE = new AutoMessageStatisticsResponseToAutoMessageStatisticsMapper_Factory();
  }
}
