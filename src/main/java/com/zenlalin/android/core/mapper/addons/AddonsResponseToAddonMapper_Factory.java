/*
 * Supplies AddonsResponseToAddonMapper objects for Dagger; create() returns one shared factory,
 * and every get() returns a new mapper built with no arguments.
 */
package com.zenlalin.android.core.mapper.addons;

import dagger.internal.Factory;

public final class AddonsResponseToAddonMapper_Factory implements Factory<AddonsResponseToAddonMapper> {
  @Override
  public AddonsResponseToAddonMapper get() {
    return newInstance();
  }

  public static AddonsResponseToAddonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddonsResponseToAddonMapper newInstance() {
    return new AddonsResponseToAddonMapper();
  }

  /**
   * This is a lazy holder: the JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AddonsResponseToAddonMapper_Factory INSTANCE = new AddonsResponseToAddonMapper_Factory();
  }
}
