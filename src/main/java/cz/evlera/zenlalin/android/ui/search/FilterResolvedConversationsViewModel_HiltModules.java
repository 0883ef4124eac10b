/*
 * Registers FilterResolvedConversationsViewModel with Hilt's view model support: BindsModule maps
 * the class's fully qualified name to the view model, and KeyModule adds the same name to a set of
 * keys.
 */
package cz.evlera.zenlalin.android.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterResolvedConversationsViewModel_HiltModules {
  private FilterResolvedConversationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel")
    public abstract ViewModel binds(FilterResolvedConversationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey in BindsModule, or the key and the binding no longer
     * pair up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel"
          ;
    }
  }
}
