/*
 * Supplies HelpBotFactory instances, which need no dependencies, through one shared supplier that
 * holds no state.
 */
package com.zenlalin.android.core.domain.chat.factory;

import dagger.internal.Factory;

public final class HelpBotFactory_Factory implements Factory<HelpBotFactory> {
  @Override
  public HelpBotFactory get() {
    return newInstance();
  }

  public static HelpBotFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpBotFactory newInstance() {
    return new HelpBotFactory();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs on first access, so this is built on the first create() call.
     */
    private static final HelpBotFactory_Factory INSTANCE = new HelpBotFactory_Factory();
  }
}
