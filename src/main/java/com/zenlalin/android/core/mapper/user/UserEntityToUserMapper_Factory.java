/*
 * Dagger factory for UserEntityToUserMapper, which depends on a Moshi instance. get() obtains a
 * Moshi from the stored provider and passes it to newInstance() to build a new mapper, and
 * create() wraps a given provider in a new factory.
 */
package com.zenlalin.android.core.mapper.user;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntityToUserMapper_Factory implements Factory<UserEntityToUserMapper> {
  /**
   * Queried on each get() call rather than at construction, so the Moshi is resolved lazily.
   */
  private final Provider<Moshi> moshiProvider;

  public UserEntityToUserMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserEntityToUserMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static UserEntityToUserMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new UserEntityToUserMapper_Factory(moshiProvider);
  }

  public static UserEntityToUserMapper newInstance(Moshi moshi) {
    return new UserEntityToUserMapper(moshi);
  }
}
