/*
 * Registers DevToolsAnalyticsViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds the same name to a string set.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevToolsAnalyticsViewModel_HiltModules {
  private DevToolsAnalyticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel")
    public abstract ViewModel binds(DevToolsAnalyticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same literal as the StringKey on binds, so renaming the class means changing
      // both.
      return "cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel";
    }
  }
}
