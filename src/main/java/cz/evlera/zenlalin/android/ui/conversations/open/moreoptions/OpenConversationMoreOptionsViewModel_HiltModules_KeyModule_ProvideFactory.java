/*
 * Exposes the more-options KeyModule string as a Dagger Factory. get() and the static provide()
 * both return the module's value after a non-null check, and create() hands out one shared
 * factory.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.moreoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injected set.
    return Preconditions.checkNotNullFromProvides(OpenConversationMoreOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this instance once, on first use by create(), so every caller gets a single
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
