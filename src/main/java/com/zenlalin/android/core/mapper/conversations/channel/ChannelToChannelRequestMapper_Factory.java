/*
 * Hands ChannelToChannelRequestMapper objects to Dagger. One shared factory comes from create(),
 * and each get() call delegates to newInstance, which calls the no-argument constructor again.
 */
package com.zenlalin.android.core.mapper.conversations.channel;

import dagger.internal.Factory;

public final class ChannelToChannelRequestMapper_Factory implements Factory<ChannelToChannelRequestMapper> {
  @Override
  public ChannelToChannelRequestMapper get() {
    return newInstance();
  }

  public static ChannelToChannelRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelToChannelRequestMapper newInstance() {
    return new ChannelToChannelRequestMapper();
  }

  /**
   * Class initialization runs once, so concurrent first calls to create() still see a single
   * factory.
   */
  private static final class InstanceHolder {
    private static final ChannelToChannelRequestMapper_Factory INSTANCE = new ChannelToChannelRequestMapper_Factory();
  }
}
