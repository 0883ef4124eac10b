/*
 * Hands KeyModule's VisitorEditViewModel key string to Dagger through one shared factory instance
 * and null-checks the value each time.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised lazily by the JVM, so the singleton appears on the first
    // create() call with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(VisitorEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
