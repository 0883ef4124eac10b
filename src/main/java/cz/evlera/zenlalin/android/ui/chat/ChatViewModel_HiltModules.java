/*
 * Registers ChatViewModel under its fully qualified class name: BindsModule puts it into a
 * ViewModel map under that key, and KeyModule adds the same key to a string set.
 */
package cz.evlera.zenlalin.android.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.chat.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey literal in BindsModule; renaming or moving ChatViewModel leaves both
      // stale unless updated together.
      return "cz.evlera.zenlalin.android.ui.chat.ChatViewModel";
    }
  }
}
