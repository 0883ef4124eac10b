/*
 * Presents KeyModule's class-name string as a Dagger Factory of String. get calls the static
 * provide, which fetches KeyModule.provide's value and checks it with checkNotNullFromProvides.
 * create hands out one shared instance from InstanceHolder because the factory carries no fields.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatbotOptionsViewModel_HiltModules.KeyModule.provide());
  }

  // Defers building INSTANCE until create first runs; class initialization guarantees a single
  // creation.
  private static final class InstanceHolder {
    private static final ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
