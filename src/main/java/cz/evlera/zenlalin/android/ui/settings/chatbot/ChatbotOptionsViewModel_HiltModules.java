/*
 * Contributes ChatbotOptionsViewModel to Dagger multibindings using its fully qualified class
 * name. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule puts the
 * same name into a set of String. The outer class just holds both modules and has a private
 * constructor.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatbotOptionsViewModel_HiltModules {
  private ChatbotOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key byte-for-byte equal to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel")
    public abstract ViewModel binds(ChatbotOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel";
    }
  }
}
