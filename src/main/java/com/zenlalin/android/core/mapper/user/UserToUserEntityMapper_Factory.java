/*
 * Dagger factory for UserToUserEntityMapper, which needs a Moshi instance. get() pulls a Moshi
 * from the provider at call time and hands it to newInstance(). create() builds a new factory
 * around the provider it is given.
 */
package com.zenlalin.android.core.mapper.user;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserToUserEntityMapper_Factory implements Factory<UserToUserEntityMapper> {
  /**
   * Read once per get() call, so each new mapper receives whatever Moshi the provider returns at
   * that moment.
   */
  private final Provider<Moshi> moshiProvider;

  public UserToUserEntityMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserToUserEntityMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static UserToUserEntityMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new UserToUserEntityMapper_Factory(moshiProvider);
  }

  public static UserToUserEntityMapper newInstance(Moshi moshi) {
    return new UserToUserEntityMapper(moshi);
  }
}
