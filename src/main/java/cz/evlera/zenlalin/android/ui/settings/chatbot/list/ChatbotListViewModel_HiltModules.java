/*
 * Registers ChatbotListViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule contributes that
 * name to a string set.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatbotListViewModel_HiltModules {
  private ChatbotListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel")
    public abstract ViewModel binds(ChatbotListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same literal as the StringKey on binds, so a class rename must update both.
      return "cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel";
    }
  }
}
