/*
 * Supplies the view model key string from KeyModule to Dagger as a Factory. It uses one shared,
 * stateless instance held by a holder class that is only loaded on first use.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null can never reach the set binding.
    return Preconditions.checkNotNullFromProvides(ShortcutFullScreenWhispererViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
