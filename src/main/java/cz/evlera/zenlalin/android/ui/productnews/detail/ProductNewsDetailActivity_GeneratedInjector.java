/*
 * Declares the hook that injects dependencies into a ProductNewsDetailActivity instance.
 */
package cz.evlera.zenlalin.android.ui.productnews.detail;

public interface ProductNewsDetailActivity_GeneratedInjector {
  void injectProductNewsDetailActivity(ProductNewsDetailActivity productNewsDetailActivity);
}
