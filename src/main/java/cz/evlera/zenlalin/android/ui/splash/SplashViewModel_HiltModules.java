/*
 * Registers SplashViewModel with Dagger. BindsModule puts it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package cz.evlera.zenlalin.android.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key has to match the string in KeyModule.provide exactly, so both registrations
     * refer to one class.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.splash.SplashViewModel";
    }
  }
}
