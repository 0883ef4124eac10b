/*
 * Hooks ChatbotMainViewModel into Hilt: BindsModule contributes it to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatbotMainViewModel_HiltModules {
  private ChatbotMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainViewModel")
    public abstract ViewModel binds(ChatbotMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on binds, or the key set and the map would
      // disagree.
      return "cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainViewModel";
    }
  }
}
