/*
 * Provides ShortcutToShortcutEntityMapper instances to Dagger. The factory itself is a lazily
 * built shared object returned by create(), and get() hands off to newInstance() for construction.
 */
package com.zenlalin.android.core.mapper.shortcuts;

import dagger.internal.Factory;

public final class ShortcutToShortcutEntityMapper_Factory implements Factory<ShortcutToShortcutEntityMapper> {
  @Override
  public ShortcutToShortcutEntityMapper get() {
    // Nothing is cached here, so two get() calls return two distinct mappers.
    return newInstance();
  }

  public static ShortcutToShortcutEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutToShortcutEntityMapper newInstance() {
    return new ShortcutToShortcutEntityMapper();
  }

  private static final class InstanceHolder {
    private static final ShortcutToShortcutEntityMapper_Factory INSTANCE = new ShortcutToShortcutEntityMapper_Factory();
  }
}
