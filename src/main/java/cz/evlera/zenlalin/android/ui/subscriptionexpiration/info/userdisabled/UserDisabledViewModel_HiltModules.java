/*
 * Registers UserDisabledViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to a String-keyed ViewModel map. KeyModule adds the
 * identical name to a set of keys. Keeping both literals equal links the set entry to its map
 * binding.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDisabledViewModel_HiltModules {
  private UserDisabledViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel")
    public abstract ViewModel binds(UserDisabledViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel";
    }
  }
}
