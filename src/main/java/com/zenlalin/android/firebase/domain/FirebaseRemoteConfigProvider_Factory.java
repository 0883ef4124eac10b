/*
 * Hands Dagger FirebaseRemoteConfigProvider objects; since the provider takes no dependencies,
 * get() just delegates to newInstance(), which calls the no-argument constructor each time.
 */
package com.zenlalin.android.firebase.domain;

import dagger.internal.Factory;

public final class FirebaseRemoteConfigProvider_Factory implements Factory<FirebaseRemoteConfigProvider> {
  @Override
  public FirebaseRemoteConfigProvider get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigProvider newInstance() {
    return new FirebaseRemoteConfigProvider();
  }

  /**
   * JVM class initialization runs once and is thread-safe, so every create() caller shares this
   * single factory.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigProvider_Factory INSTANCE = new FirebaseRemoteConfigProvider_Factory();
  }
}
