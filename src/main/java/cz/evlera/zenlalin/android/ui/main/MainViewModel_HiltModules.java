/*
 * Registers MainViewModel with Hilt's view model lookup. KeyModule adds its fully qualified class
 * name to a string set, and BindsModule maps that same name to MainViewModel as a ViewModel.
 */
package cz.evlera.zenlalin.android.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches what KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
