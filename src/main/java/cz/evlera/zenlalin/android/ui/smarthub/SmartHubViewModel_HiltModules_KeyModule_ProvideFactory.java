/*
 * Exposes SmartHubViewModel's key string from KeyModule as a Dagger Factory. create returns one
 * shared instance from a holder class that is only initialized on first use.
 */
package cz.evlera.zenlalin.android.ui.smarthub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(SmartHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmartHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
