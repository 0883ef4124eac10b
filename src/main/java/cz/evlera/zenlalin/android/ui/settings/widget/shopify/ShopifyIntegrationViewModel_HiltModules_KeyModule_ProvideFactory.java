/*
 * Exposes the ShopifyIntegrationViewModel key string through Dagger's Factory interface, using a
 * single shared instance that holds no state.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide; checkNotNullFromProvides throws on a null result rather than
   * returning it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopifyIntegrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create first reads it, with class
   * initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
