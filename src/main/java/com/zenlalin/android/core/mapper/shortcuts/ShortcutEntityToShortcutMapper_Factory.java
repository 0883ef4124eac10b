/*
 * Supplies ShortcutEntityToShortcutMapper objects to Dagger. get() delegates to newInstance(),
 * which builds a new mapper on every call, while create() returns one shared factory held in
 * InstanceHolder.
 */
package com.zenlalin.android.core.mapper.shortcuts;

import dagger.internal.Factory;

public final class ShortcutEntityToShortcutMapper_Factory implements Factory<ShortcutEntityToShortcutMapper> {
  @Override
  public ShortcutEntityToShortcutMapper get() {
    return newInstance();
  }

  public static ShortcutEntityToShortcutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutEntityToShortcutMapper newInstance() {
    return new ShortcutEntityToShortcutMapper();
  }

  /**
   * This class is initialised only when create() first reads INSTANCE, so the factory is built
   * lazily and the JVM builds it once.
   */
  private static final class InstanceHolder {
    private static final ShortcutEntityToShortcutMapper_Factory INSTANCE = new ShortcutEntityToShortcutMapper_Factory();
  }
}
