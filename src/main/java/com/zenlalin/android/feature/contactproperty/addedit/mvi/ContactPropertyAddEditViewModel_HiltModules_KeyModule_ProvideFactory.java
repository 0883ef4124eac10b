/*
 * Exposes the key-set marker for ContactPropertyAddEditViewModel as a Dagger factory. Instances
 * hold no state, so create returns one shared object from the holder class.
 */
package com.zenlalin.android.feature.contactproperty.addedit.mvi;

import dagger.internal.Factory;

public final class ContactPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module's static method, which returns true.
    return ContactPropertyAddEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPropertyAddEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
