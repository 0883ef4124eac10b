/*
 * Registers StagingLoginViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * view model's fully qualified class name to a set of strings, and BindsModule maps that same name
 * to the view model as a ViewModel.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StagingLoginViewModel_HiltModules {
  private StagingLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so the set entry and the map
     * entry agree.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel")
    public abstract ViewModel binds(StagingLoginViewModel vm);
  }
}
