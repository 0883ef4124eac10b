/*
 * Registers VisitorEditViewModel with Hilt's view-model lookup. BindsModule places the instance in
 * a ViewModel map under the class's full name, and KeyModule contributes that same name to a
 * string key set.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitorEditViewModel_HiltModules {
  private VisitorEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match KeyModule.provide() exactly so the key set and map agree.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel")
    public abstract ViewModel binds(VisitorEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel";
    }
  }
}
