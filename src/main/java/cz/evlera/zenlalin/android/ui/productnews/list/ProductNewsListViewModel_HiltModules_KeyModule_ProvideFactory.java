/*
 * Exposes KeyModule's provide method as a Factory of String. The factory holds no state, so create
 * always hands out one shared instance from InstanceHolder. get returns the checked key string.
 */
package cz.evlera.zenlalin.android.ui.productnews.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the singleton is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(ProductNewsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
