/*
 * Stateless Dagger factory for the list view model's key string. create returns one shared
 * instance, and get delegates to the static provide.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide gives null, which its constant literal never does.
    return Preconditions.checkNotNullFromProvides(ChatbotListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
