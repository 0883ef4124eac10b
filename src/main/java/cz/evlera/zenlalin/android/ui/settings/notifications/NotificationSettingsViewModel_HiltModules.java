/*
 * Registers NotificationSettingsViewModel with Hilt. BindsModule binds it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set. Both
 * classes have private constructors, so only their annotations and their static or abstract
 * members are used.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.notifications.NotificationSettingsViewModel")
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.notifications.NotificationSettingsViewModel";
    }
  }
}
