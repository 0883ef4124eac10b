/*
 * Supplies KeyModule's class-name string to Dagger as a Factory, wrapping the module method in a
 * non-null check and sharing one stateless factory instance.
 */
package cz.evlera.zenlalin.android.ui.conversations.open;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a @Provides method cannot inject null.
    return Preconditions.checkNotNullFromProvides(OpenConversationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class once, on first use by create(), so every create() call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
