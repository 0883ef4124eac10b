/*
 * Wraps KeyModule's constant true marker in a Dagger Factory. Both get and provide forward to
 * KeyModule.provide, so the factory itself never holds the value.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi;

import dagger.internal.Factory;

public final class BookAnAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookAnAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookAnAppointmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the one shared instance lazily on first use of create; since the
   * factory has no fields, every create call returns that same object.
   */
  private static final class InstanceHolder {
    private static final BookAnAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookAnAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
