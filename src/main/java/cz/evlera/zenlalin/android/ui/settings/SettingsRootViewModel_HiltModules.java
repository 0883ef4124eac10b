/*
 * Registers SettingsRootViewModel with Hilt: BindsModule maps the class's fully qualified name to
 * the view model among the ViewModel bindings, and KeyModule adds the same name to a set of keys.
 */
package cz.evlera.zenlalin.android.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsRootViewModel_HiltModules {
  private SettingsRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel")
    public abstract ViewModel binds(SettingsRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly.
      return "cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel";
    }
  }
}
