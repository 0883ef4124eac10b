/*
 * Declares the hook that fills a ShopifyIntegrationActivity with its injected dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify;

public interface ShopifyIntegrationActivity_GeneratedInjector {
  void injectShopifyIntegrationActivity(ShopifyIntegrationActivity shopifyIntegrationActivity);
}
