/*
 * Supplies CommonUiEffectProcessor objects through Dagger's Factory contract, where get()
 * delegates to newInstance() for a fresh processor each call and create() returns one shared
 * factory.
 */
package com.zenlalin.android.feature;

import dagger.internal.Factory;

public final class CommonUiEffectProcessor_Factory implements Factory<CommonUiEffectProcessor> {
  @Override
  public CommonUiEffectProcessor get() {
    return newInstance();
  }

  public static CommonUiEffectProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonUiEffectProcessor newInstance() {
    return new CommonUiEffectProcessor();
  }

  /**
   * The JVM builds INSTANCE only when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final CommonUiEffectProcessor_Factory INSTANCE = new CommonUiEffectProcessor_Factory();
  }
}
