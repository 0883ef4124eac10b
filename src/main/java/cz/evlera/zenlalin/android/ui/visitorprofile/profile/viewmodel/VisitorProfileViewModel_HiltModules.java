/*
 * Registers VisitorProfileViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class's full name, and KeyModule adds that same name to a
 * string key set. The two strings must match for the entries to pair.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitorProfileViewModel_HiltModules {
  private VisitorProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If this StringKey drifts from KeyModule.provide(), the key set and the map no longer agree.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel")
    public abstract ViewModel binds(VisitorProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel";
    }
  }
}
