/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry can be requested
 * like any other binding. The create method returns one shared instance kept in a nested holder
 * class, which the JVM initializes lazily on first access.
 */
package com.zenlalin.android.feature.generalsettings.timezone;

import dagger.internal.Factory;

public final class TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeZoneSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
