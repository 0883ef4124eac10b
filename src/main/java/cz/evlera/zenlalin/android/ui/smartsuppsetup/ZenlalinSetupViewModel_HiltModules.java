/*
 * Registers ZenlalinSetupViewModel with Dagger in two ways. BindsModule puts the view model into a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ZenlalinSetupViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; the class only groups the
   * two modules.
   */
  private ZenlalinSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must be the same string that KeyModule.provide returns, so that both entries name
     * the same class.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel")
    public abstract ViewModel binds(ZenlalinSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel";
    }
  }
}
