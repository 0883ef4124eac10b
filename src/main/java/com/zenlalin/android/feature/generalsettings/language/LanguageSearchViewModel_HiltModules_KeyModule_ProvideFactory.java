/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean> for LanguageSearchViewModel's
 * key-set entry. create returns a single shared instance from InstanceHolder, and both get and the
 * static provide delegate to KeyModule.provide.
 */
package com.zenlalin.android.feature.generalsettings.language;

import dagger.internal.Factory;

public final class LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is created on the first call to create, and JVM class initialization
   * makes sure only one is ever built.
   */
  private static final class InstanceHolder {
    private static final LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
