/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, kept as one shared instance that the
 * holder class creates only when create() first reads it.
 */
package cz.evlera.zenlalin.android.ui.settings.general.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide() ever yields null; the fixed string returned here passes
    // it.
    return Preconditions.checkNotNullFromProvides(LanguageSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
