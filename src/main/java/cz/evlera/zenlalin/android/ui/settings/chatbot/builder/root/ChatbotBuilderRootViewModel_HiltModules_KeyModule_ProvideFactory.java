/*
 * Dagger factory for the view model key string. It holds no state, so create hands out one shared
 * instance, and get delegates to the static provide.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null, which its constant literal never does.
    return Preconditions.checkNotNullFromProvides(ChatbotBuilderRootViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
