/*
 * Dagger factory for DefaultHeaderInterceptor, which needs no arguments. create returns one shared
 * factory, and get builds a new interceptor on each call.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor;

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
   * Java's lazy class initialization builds the shared factory on first use of create.
   */
  private static final class InstanceHolder {
    private static final DefaultHeaderInterceptor_Factory INSTANCE = new DefaultHeaderInterceptor_Factory();
  }
}
