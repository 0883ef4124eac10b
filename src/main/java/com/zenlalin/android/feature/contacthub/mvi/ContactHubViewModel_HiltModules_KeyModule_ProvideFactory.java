/*
 * Wraps KeyModule.provide for ContactHubViewModel in a stateless Dagger factory with a single
 * shared instance.
 */
package com.zenlalin.android.feature.contacthub.mvi;

import dagger.internal.Factory;

public final class ContactHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one INSTANCE, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactHubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
