/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance held
 * in InstanceHolder, and get and provide both return the class-name key after checking that it is
 * not null.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResolvedConversationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers building the single instance until create first touches this holder, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
