/*
 * Supplies the view-model key string to the injection graph by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the nested holder class creates only when it is first
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShortcutWhispererViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
