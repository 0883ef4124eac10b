/*
 * Supplies the SubscriptionExpirationViewModel key string to Dagger through a stateless factory.
 * get() and the static provide() both forward to KeyModule.provide, and create() returns one
 * shared instance.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a missing key is reported here and never added to the
    // set.
    return Preconditions.checkNotNullFromProvides(SubscriptionExpirationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily on the first create() call, using JVM class
   * initialization to make it once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
