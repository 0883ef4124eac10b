/*
 * Supplies a CrashReporter from UtilModule's no-argument provider method. Because there are no
 * inputs, the factory is stateless, and create() hands out one shared instance.
 */
package com.zenlalin.android.core.di.util;

import com.zenlalin.android.core.domain.analytics.crash.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideCrashReporter$core_productionReleaseFactory implements Factory<CrashReporter> {
  @Override
  public CrashReporter get() {
    return provideCrashReporter$core_productionRelease();
  }

  public static UtilModule_ProvideCrashReporter$core_productionReleaseFactory create() {
    // Every create() call returns the same instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CrashReporter provideCrashReporter$core_productionRelease() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideCrashReporter$core_productionRelease());
  }

  /**
   * The JVM initializes this nested class only on first access, which gives lazy, thread-safe
   * creation of the single instance without locking.
   */
  private static final class InstanceHolder {
    private static final UtilModule_ProvideCrashReporter$core_productionReleaseFactory INSTANCE = new UtilModule_ProvideCrashReporter$core_productionReleaseFactory();
  }
}
