/*
 * Exposes KeyModule's view-model key string as a Dagger factory, reusing one instance that is
 * created on first request.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because values from @Provides bindings must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(ShortcutListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create() is first called, and the class
   * loader guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
