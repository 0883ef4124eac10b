/*
 * Registers SubscriptionExpirationViewModel with Dagger in two parts. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule contributes that same name to a string
 * set.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionExpirationViewModel_HiltModules {
  private SubscriptionExpirationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide must stay identical, so the set entry and
     * the map entry point to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel")
    public abstract ViewModel binds(SubscriptionExpirationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel";
    }
  }
}
