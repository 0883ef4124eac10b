/*
 * Registers WidgetColorViewModel with Hilt under its fully qualified class name: KeyModule puts
 * that name into a string set, and BindsModule maps the same name to the view model, bound as a
 * ViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetColorViewModel_HiltModules {
  private WidgetColorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide so that the two bindings name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel")
    public abstract ViewModel binds(WidgetColorViewModel vm);
  }
}
