/*
 * Exposes KeyModule's constant true as a Dagger Factory. create() always returns one shared
 * instance, and get() and provide() both end in KeyModule.provide().
 */
package com.zenlalin.android.feature.visitorprofile.profile.mvi;

import dagger.internal.Factory;

public final class VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisitorProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE the first time create() touches it, and the JVM's class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
