/*
 * Registers VisitorMoreOptionsViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a ViewModel map keyed by the class's full name, and KeyModule adds that same name
 * to a set of string keys.
 */
package cz.evlera.zenlalin.android.ui.visitor.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitorMoreOptionsViewModel_HiltModules {
  private VisitorMoreOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide(), or the key set and the
     * map stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel")
    public abstract ViewModel binds(VisitorMoreOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel";
    }
  }
}
