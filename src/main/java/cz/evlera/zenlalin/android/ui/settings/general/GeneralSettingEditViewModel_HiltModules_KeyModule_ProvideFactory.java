/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, kept as one shared instance that the
 * holder class creates only when create() first reads it.
 */
package cz.evlera.zenlalin.android.ui.settings.general;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide() ever yields null; here it returns a fixed string, so it
    // passes.
    return Preconditions.checkNotNullFromProvides(GeneralSettingEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
