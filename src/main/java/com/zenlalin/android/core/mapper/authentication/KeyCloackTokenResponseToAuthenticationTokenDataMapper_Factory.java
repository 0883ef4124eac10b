/*
 * Provides KeyCloackTokenResponseToAuthenticationTokenDataMapper objects: the factory itself is a
 * lazily created singleton, while every get() builds a fresh mapper through newInstance().
 */
package com.zenlalin.android.core.mapper.authentication;

import dagger.internal.Factory;

public final class KeyCloackTokenResponseToAuthenticationTokenDataMapper_Factory implements Factory<KeyCloackTokenResponseToAuthenticationTokenDataMapper> {
  @Override
  public KeyCloackTokenResponseToAuthenticationTokenDataMapper get() {
    return newInstance();
  }

  public static KeyCloackTokenResponseToAuthenticationTokenDataMapper_Factory create() {
    // Returns the same factory on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static KeyCloackTokenResponseToAuthenticationTokenDataMapper newInstance() {
    return new KeyCloackTokenResponseToAuthenticationTokenDataMapper();
  }

  /**
   * Loading this nested class on first use creates INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final KeyCloackTokenResponseToAuthenticationTokenDataMapper_Factory INSTANCE = new KeyCloackTokenResponseToAuthenticationTokenDataMapper_Factory();
  }
}
