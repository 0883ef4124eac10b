/*
 * Supplies the KeyModule string to Dagger through a stateless factory. get() and the static
 * provide() both forward to KeyModule.provide, and create() always returns one shared instance.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this call instead of entering the set.
    return Preconditions.checkNotNullFromProvides(ZenlalinSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class creates INSTANCE on the first create() call, relying on JVM class
   * initialization for thread-safe one-time setup.
   */
  private static final class InstanceHolder {
    private static final ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
