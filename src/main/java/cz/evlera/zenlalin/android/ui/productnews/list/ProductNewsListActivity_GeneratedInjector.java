/*
 * Declares the hook that injects dependencies into a ProductNewsListActivity instance.
 */
package cz.evlera.zenlalin.android.ui.productnews.list;

public interface ProductNewsListActivity_GeneratedInjector {
  void injectProductNewsListActivity(ProductNewsListActivity productNewsListActivity);
}
