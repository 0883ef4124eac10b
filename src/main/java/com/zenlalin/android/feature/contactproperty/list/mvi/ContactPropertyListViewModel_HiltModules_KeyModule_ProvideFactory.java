/*
 * Supplies the KeyModule's boolean to Dagger by delegating to KeyModule.provide(), so it always
 * yields true. create() returns one shared instance kept in a nested class, which the JVM builds
 * once, on first use.
 */
package com.zenlalin.android.feature.contactproperty.list.mvi;

import dagger.internal.Factory;

public final class ContactPropertyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPropertyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPropertyListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactPropertyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPropertyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
