/*
 * Registers GeneralSettingEditViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the
 * same string to a set of keys; both strings must stay identical for a key to find its map entry.
 */
package cz.evlera.zenlalin.android.ui.settings.general;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralSettingEditViewModel_HiltModules {
  private GeneralSettingEditViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel")
    public abstract ViewModel binds(GeneralSettingEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel";
    }
  }
}
