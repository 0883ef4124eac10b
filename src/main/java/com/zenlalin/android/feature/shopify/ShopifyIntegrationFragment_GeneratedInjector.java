/*
 * Declares the one hook a Hilt component implements to inject a ShopifyIntegrationFragment.
 */
package com.zenlalin.android.feature.shopify;

public interface ShopifyIntegrationFragment_GeneratedInjector {
  void injectShopifyIntegrationFragment(ShopifyIntegrationFragment shopifyIntegrationFragment);
}
