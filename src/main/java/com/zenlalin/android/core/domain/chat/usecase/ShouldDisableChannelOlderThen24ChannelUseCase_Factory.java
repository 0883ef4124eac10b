/*
 * Supplies ShouldDisableChannelOlderThen24ChannelUseCase, which takes no constructor arguments,
 * through a single stateless factory that all callers share.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import dagger.internal.Factory;

public final class ShouldDisableChannelOlderThen24ChannelUseCase_Factory implements Factory<ShouldDisableChannelOlderThen24ChannelUseCase> {
  @Override
  public ShouldDisableChannelOlderThen24ChannelUseCase get() {
    return newInstance();
  }

  public static ShouldDisableChannelOlderThen24ChannelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldDisableChannelOlderThen24ChannelUseCase newInstance() {
    return new ShouldDisableChannelOlderThen24ChannelUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder class. The JVM runs that initialisation once, so
     * create always returns this same object.
     */
    private static final ShouldDisableChannelOlderThen24ChannelUseCase_Factory INSTANCE = new ShouldDisableChannelOlderThen24ChannelUseCase_Factory();
  }
}
