/*
 * Wraps ChatbotMainViewModel_HiltModules.KeyModule.provide as a Factory of String: get calls
 * provide, which passes the module's result through checkNotNullFromProvides so a null fails, and
 * create returns a single holder-initialized instance.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatbotMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatbotMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatbotMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
