/*
 * Registers ShortcutAddEditViewModel with Hilt's view-model support. BindsModule maps it under a
 * string key as a ViewModel, and KeyModule adds that same key to a set of view-model names.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShortcutAddEditViewModel_HiltModules {
  private ShortcutAddEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, which is the fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel")
    public abstract ViewModel binds(ShortcutAddEditViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel";
    }
  }
}
