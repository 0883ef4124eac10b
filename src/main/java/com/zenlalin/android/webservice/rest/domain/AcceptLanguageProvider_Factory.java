/*
 * Creates a new AcceptLanguageProvider on every get(), while create() always returns one shared,
 * lazily built factory.
 */
package com.zenlalin.android.webservice.rest.domain;

import dagger.internal.Factory;

public final class AcceptLanguageProvider_Factory implements Factory<AcceptLanguageProvider> {
  @Override
  public AcceptLanguageProvider get() {
    return newInstance();
  }

  public static AcceptLanguageProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptLanguageProvider newInstance() {
    return new AcceptLanguageProvider();
  }

  /**
   * Class initialisation runs this once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final AcceptLanguageProvider_Factory INSTANCE = new AcceptLanguageProvider_Factory();
  }
}
