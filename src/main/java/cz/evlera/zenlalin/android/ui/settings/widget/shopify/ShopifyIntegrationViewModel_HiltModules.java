/*
 * Registers ShopifyIntegrationViewModel with Hilt under its fully qualified class name: KeyModule
 * contributes that name to a string set, and BindsModule maps the same name to the view model,
 * bound as a ViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopifyIntegrationViewModel_HiltModules {
  private ShopifyIntegrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule.provide returns, so both bindings point to this one
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel")
    public abstract ViewModel binds(ShopifyIntegrationViewModel vm);
  }
}
