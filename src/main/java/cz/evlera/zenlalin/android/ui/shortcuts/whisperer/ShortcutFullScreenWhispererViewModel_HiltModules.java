/*
 * Registers ShortcutFullScreenWhispererViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of keys.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShortcutFullScreenWhispererViewModel_HiltModules {
  private ShortcutFullScreenWhispererViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel")
    public abstract ViewModel binds(ShortcutFullScreenWhispererViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel";
    }
  }
}
