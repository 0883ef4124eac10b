/*
 * Creates new ShortcutWhispererUseCase objects for Dagger; since they need no dependencies, one
 * shared factory serves every caller.
 */
package com.zenlalin.android.core.domain.shortcuts.whisperer;

import dagger.internal.Factory;

public final class ShortcutWhispererUseCase_Factory implements Factory<ShortcutWhispererUseCase> {
  @Override
  public ShortcutWhispererUseCase get() {
    return newInstance();
  }

  public static ShortcutWhispererUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutWhispererUseCase newInstance() {
    return new ShortcutWhispererUseCase();
  }

  /**
   * INSTANCE is built on first use of this holder, and JVM class initialisation guards its
   * creation.
   */
  private static final class InstanceHolder {
    private static final ShortcutWhispererUseCase_Factory INSTANCE = new ShortcutWhispererUseCase_Factory();
  }
}
