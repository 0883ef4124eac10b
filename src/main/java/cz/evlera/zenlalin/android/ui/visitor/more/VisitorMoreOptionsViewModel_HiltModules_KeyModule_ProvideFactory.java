/*
 * Exposes KeyModule's view-model key string to Dagger through one shared factory instance and
 * null-checks the value on every call.
 */
package cz.evlera.zenlalin.android.ui.visitor.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder lazily, so the singleton is created on the first create()
    // call without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(VisitorMoreOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
