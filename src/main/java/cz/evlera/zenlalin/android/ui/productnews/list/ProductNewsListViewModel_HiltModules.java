/*
 * Registers ProductNewsListViewModel with Dagger multibindings. BindsModule binds it into a map of
 * ViewModel bindings under its fully qualified class name. KeyModule adds the same name to a set
 * of strings, so the two entries line up.
 */
package cz.evlera.zenlalin.android.ui.productnews.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductNewsListViewModel_HiltModules {
  private ProductNewsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel")
    public abstract ViewModel binds(ProductNewsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule exactly; if the two differ, the set names a view
      // model that the map does not hold.
      return "cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel";
    }
  }
}
