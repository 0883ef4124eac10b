/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry for
 * IntervalRangePickerViewModel can be requested like any binding. The create method returns one
 * shared instance held in a nested class that the JVM initializes lazily.
 */
package com.zenlalin.android.feature.intervalpicker.mvi;

import dagger.internal.Factory;

public final class IntervalRangePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntervalRangePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntervalRangePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IntervalRangePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntervalRangePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
