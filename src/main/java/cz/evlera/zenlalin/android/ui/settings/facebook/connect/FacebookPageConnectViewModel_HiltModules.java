/*
 * Registers FacebookPageConnectViewModel with Dagger multibindings. BindsModule adds the view
 * model to a ViewModel map under its fully qualified class name, and KeyModule adds that name to a
 * string set. The two literals must match exactly so that the key set and the map agree.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FacebookPageConnectViewModel_HiltModules {
  private FacebookPageConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel")
    public abstract ViewModel binds(FacebookPageConnectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel";
    }
  }
}
