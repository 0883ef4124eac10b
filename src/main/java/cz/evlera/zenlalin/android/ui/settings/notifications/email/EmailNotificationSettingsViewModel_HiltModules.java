/*
 * Registers EmailNotificationSettingsViewModel with Dagger multibindings under its fully qualified
 * class name. KeyModule adds that name to a set of strings, and BindsModule maps the same name to
 * the view model typed as ViewModel, so the two strings must stay identical.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailNotificationSettingsViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private EmailNotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel")
    public abstract ViewModel binds(EmailNotificationSettingsViewModel vm);
  }
}
