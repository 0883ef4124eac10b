/*
 * Registers NotificationTroubleshootingViewModel with Hilt through two Dagger modules: BindsModule
 * puts the view model into a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationTroubleshootingViewModel_HiltModules {
  private NotificationTroubleshootingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.notificationtroubleshooting.NotificationTroubleshootingViewModel")
    public abstract ViewModel binds(NotificationTroubleshootingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that the set entry and the map key match.
      return "cz.evlera.zenlalin.android.ui.notificationtroubleshooting.NotificationTroubleshootingViewModel";
    }
  }
}
