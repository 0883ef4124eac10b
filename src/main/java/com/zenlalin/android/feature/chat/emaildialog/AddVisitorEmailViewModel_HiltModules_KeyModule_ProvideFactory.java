/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean that always yields true.
 */
package com.zenlalin.android.feature.chat.emaildialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance rather than allocating, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddVisitorEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
