/*
 * Supplies a new DefaultHeaderInterceptor per get(). create() always returns the same lazily
 * created factory instance.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor;

import dagger.internal.Factory;

public final class DefaultHeaderInterceptor_Factory implements Factory<DefaultHeaderInterceptor> {
  @Override
  public DefaultHeaderInterceptor get() {
    return newInstance();
  }

  public static DefaultHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHeaderInterceptor newInstance() {
    return new DefaultHeaderInterceptor();
  }

  /**
   * Initialised by the JVM only on first access from create(), and only once.
   */
  private static final class InstanceHolder {
    private static final DefaultHeaderInterceptor_Factory INSTANCE = new DefaultHeaderInterceptor_Factory();
  }
}
