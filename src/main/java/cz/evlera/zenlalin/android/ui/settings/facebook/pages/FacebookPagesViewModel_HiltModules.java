/*
 * Registers FacebookPagesViewModel with Dagger multibindings. BindsModule puts the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same name
 * to a string set. The two literals must stay identical.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FacebookPagesViewModel_HiltModules {
  private FacebookPagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel")
    public abstract ViewModel binds(FacebookPagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel";
    }
  }
}
