/*
 * Hands SettingsRootViewModel's key string to Dagger from one shared factory instance, with
 * provide delegating to KeyModule.
 */
package cz.evlera.zenlalin.android.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method without @Nullable may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(SettingsRootViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
