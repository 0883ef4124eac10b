/*
 * Registers OpenConversationViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package cz.evlera.zenlalin.android.ui.conversations.open;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OpenConversationViewModel_HiltModules {
  private OpenConversationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel")
    public abstract ViewModel binds(OpenConversationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text in BindsModule, so renaming or moving the view model class
      // means updating both strings.
      return "cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel";
    }
  }
}
