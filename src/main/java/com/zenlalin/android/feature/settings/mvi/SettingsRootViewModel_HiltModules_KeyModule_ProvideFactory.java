/*
 * Exposes KeyModule's boolean contribution as a Factory. get boxes the result of the static
 * provide, which delegates to KeyModule.provide, so every call yields true and the factory keeps
 * no state.
 */
package com.zenlalin.android.feature.settings.mvi;

import dagger.internal.Factory;

 @SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsRootViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class makes the JVM create the single shared instance lazily and thread-safely, on
  // the first create call.
  private static final class InstanceHolder {
    private static final SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
