/*
 * Supplies KeyModule's constant true as a Dagger Factory. Because the factory holds no state,
 * create always returns the same single instance.
 */
package com.zenlalin.android.feature.bugreport;

import dagger.internal.Factory;

public final class BugReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BugReportViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BugReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create first reads it, relying on
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final BugReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BugReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
