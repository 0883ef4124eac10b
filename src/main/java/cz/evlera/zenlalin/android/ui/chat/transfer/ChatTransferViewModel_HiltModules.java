/*
 * Registers ChatTransferViewModel for the view-model lookup. KeyModule adds its class name to a
 * set of known keys, and BindsModule maps that same name to the view model instance.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatTransferViewModel_HiltModules {
  private ChatTransferViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same name string that KeyModule.provide returns, which pairs this map entry with
     * the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel")
    public abstract ViewModel binds(ChatTransferViewModel vm);
  }
}
