/*
 * Supplies ChannelResponseToChannelMapper objects through Dagger's Factory interface. create()
 * always returns the same shared factory, while every get() builds a new mapper, so no mapper is
 * cached between calls.
 */
package com.zenlalin.android.core.mapper.conversations.channel;

import dagger.internal.Factory;

public final class ChannelResponseToChannelMapper_Factory implements Factory<ChannelResponseToChannelMapper> {
  @Override
  public ChannelResponseToChannelMapper get() {
    return newInstance();
  }

  public static ChannelResponseToChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelResponseToChannelMapper newInstance() {
    return new ChannelResponseToChannelMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is created only when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final ChannelResponseToChannelMapper_Factory INSTANCE = new ChannelResponseToChannelMapper_Factory();
  }
}
