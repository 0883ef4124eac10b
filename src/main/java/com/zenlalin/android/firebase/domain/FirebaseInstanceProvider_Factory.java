/*
 * Supplies FirebaseInstanceProvider objects to Dagger: get() and newInstance() each construct a
 * new one with no arguments, while create() returns the same factory on every call.
 */
package com.zenlalin.android.firebase.domain;

import dagger.internal.Factory;

public final class FirebaseInstanceProvider_Factory implements Factory<FirebaseInstanceProvider> {
  @Override
  public FirebaseInstanceProvider get() {
    return newInstance();
  }

  public static FirebaseInstanceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstanceProvider newInstance() {
    return new FirebaseInstanceProvider();
  }

  /**
   * Java initializes this holder on first access, so the shared factory is built only once
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final FirebaseInstanceProvider_Factory INSTANCE = new FirebaseInstanceProvider_Factory();
  }
}
