/*
 * Supplies the KeyModule string through Dagger's Factory interface, using one shared, lazily
 * created instance.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing null on if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(StagingLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
