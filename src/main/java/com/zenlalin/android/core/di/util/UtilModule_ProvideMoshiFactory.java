/*
 * Supplies Moshi from UtilModule's provideMoshi with a null check. Because it takes no inputs, one
 * shared factory serves every caller.
 */
package com.zenlalin.android.core.di.util;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static UtilModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Each call asks the module for Moshi again, and no Moshi is cached here.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final UtilModule_ProvideMoshiFactory INSTANCE = new UtilModule_ProvideMoshiFactory();
  }
}
