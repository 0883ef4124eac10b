/*
 * Provides UserResponseToUserMapper instances to Dagger. create() returns one shared factory kept
 * in InstanceHolder, and get() calls newInstance(), which builds a new mapper each time.
 */
package com.zenlalin.android.core.mapper.user;

import dagger.internal.Factory;

public final class UserResponseToUserMapper_Factory implements Factory<UserResponseToUserMapper> {
  @Override
  public UserResponseToUserMapper get() {
    return newInstance();
  }

  public static UserResponseToUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserResponseToUserMapper newInstance() {
    return new UserResponseToUserMapper();
  }

  /**
   * INSTANCE is created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final UserResponseToUserMapper_Factory INSTANCE = new UserResponseToUserMapper_Factory();
  }
}
