/*
 * Provides AvatarInfoResponseToAvatarInfoMapper objects; create() returns one shared factory, and
 * every get() yields a newly constructed mapper.
 */
package com.zenlalin.android.core.mapper.common;

import dagger.internal.Factory;

public final class AvatarInfoResponseToAvatarInfoMapper_Factory implements Factory<AvatarInfoResponseToAvatarInfoMapper> {
  @Override
  public AvatarInfoResponseToAvatarInfoMapper get() {
    return newInstance();
  }

  public static AvatarInfoResponseToAvatarInfoMapper_Factory create() {
    // Same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static AvatarInfoResponseToAvatarInfoMapper newInstance() {
    return new AvatarInfoResponseToAvatarInfoMapper();
  }

  /**
   * Holder idiom: lazy, one-time, thread-safe creation of INSTANCE through class initialization.
   */
  private static final class InstanceHolder {
    private static final AvatarInfoResponseToAvatarInfoMapper_Factory INSTANCE = new AvatarInfoResponseToAvatarInfoMapper_Factory();
  }
}
