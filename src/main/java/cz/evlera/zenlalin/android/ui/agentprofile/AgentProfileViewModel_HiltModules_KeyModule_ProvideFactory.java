/*
 * Supplies the AgentProfileViewModel key string to Dagger through one shared, stateless factory
 * that delegates to KeyModule.provide.
 */
package cz.evlera.zenlalin.android.ui.agentprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not allow a Provides method to
    // return null.
    return Preconditions.checkNotNullFromProvides(AgentProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when this holder is first used, and JVM class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
