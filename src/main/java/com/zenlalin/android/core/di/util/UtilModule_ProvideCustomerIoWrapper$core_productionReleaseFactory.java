/*
 * Hands out the CustomerIoWrapper built by UtilModule's no-argument provider method and rejects a
 * null result. With no dependencies, the factory keeps no state and is shared through a holder.
 */
package com.zenlalin.android.core.di.util;

import com.zenlalin.android.core.util.notification.CustomerIoWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideCustomerIoWrapper$core_productionReleaseFactory implements Factory<CustomerIoWrapper> {
  @Override
  public CustomerIoWrapper get() {
    // Calls the module on each get(), and this factory holds no cached wrapper.
    return provideCustomerIoWrapper$core_productionRelease();
  }

  public static UtilModule_ProvideCustomerIoWrapper$core_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerIoWrapper provideCustomerIoWrapper$core_productionRelease() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideCustomerIoWrapper$core_productionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The instance is created on the holder's first use, so loading the outer class alone does not
     * build it; class initialization makes this thread-safe.
     */
    private static final UtilModule_ProvideCustomerIoWrapper$core_productionReleaseFactory INSTANCE = new UtilModule_ProvideCustomerIoWrapper$core_productionReleaseFactory();
  }
}
