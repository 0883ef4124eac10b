/*
 * Registers SmartHubViewModel with Hilt through two Dagger modules. BindsModule maps it as a
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys.
 */
package cz.evlera.zenlalin.android.ui.smarthub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartHubViewModel_HiltModules {
  private SmartHubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel")
    public abstract ViewModel binds(SmartHubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel";
    }
  }
}
