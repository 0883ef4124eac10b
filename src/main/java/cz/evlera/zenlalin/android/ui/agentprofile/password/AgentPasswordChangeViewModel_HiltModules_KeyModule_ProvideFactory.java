/*
 * Supplies the AgentPasswordChangeViewModel key string to Dagger through one shared, stateless
 * factory that delegates to KeyModule.provide.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since Dagger does not allow a Provides method to
    // return null.
    return Preconditions.checkNotNullFromProvides(AgentPasswordChangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created only when create first touches this holder, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
