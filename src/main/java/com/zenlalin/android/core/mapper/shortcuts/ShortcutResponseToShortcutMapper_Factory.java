/*
 * Dagger factory for ShortcutResponseToShortcutMapper, which needs no dependencies. create()
 * returns a single shared factory, and each get() or newInstance() call constructs a fresh mapper.
 */
package com.zenlalin.android.core.mapper.shortcuts;

import dagger.internal.Factory;

public final class ShortcutResponseToShortcutMapper_Factory implements Factory<ShortcutResponseToShortcutMapper> {
  @Override
  public ShortcutResponseToShortcutMapper get() {
    return newInstance();
  }

  public static ShortcutResponseToShortcutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutResponseToShortcutMapper newInstance() {
    return new ShortcutResponseToShortcutMapper();
  }

  /**
   * The JVM runs class initialisation once, on first access, so concurrent create() calls still
   * receive the same factory object.
   */
  private static final class InstanceHolder {
    private static final ShortcutResponseToShortcutMapper_Factory INSTANCE = new ShortcutResponseToShortcutMapper_Factory();
  }
}
