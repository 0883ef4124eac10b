/*
 * Supplies KeyModule's VisitorProfileViewModel key string to Dagger through one shared factory
 * instance, null-checking the value on each call.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy initialisation of InstanceHolder creates the singleton on the first create() call
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(VisitorProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
