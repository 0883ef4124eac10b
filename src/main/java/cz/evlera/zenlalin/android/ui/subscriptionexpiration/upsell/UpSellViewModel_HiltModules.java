/*
 * Registers UpSellViewModel with Hilt in two parts. BindsModule puts the instance into the
 * ViewModelComponent's map of ViewModels, and KeyModule adds the same key to a set in
 * ActivityRetainedComponent, which Hilt checks to decide whether it builds a requested ViewModel.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UpSellViewModel.class
)
public final class UpSellViewModel_HiltModules {
  private UpSellViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule returns, because Hilt looks up the map with
     * the key it found in the set.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpSellViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name key to the set of Hilt-built ViewModels; removing it makes Hilt
     * skip this map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel";
    }
  }
}
