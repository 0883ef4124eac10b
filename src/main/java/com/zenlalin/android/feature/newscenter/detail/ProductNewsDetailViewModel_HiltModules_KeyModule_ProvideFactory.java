/*
 * Supplies the Boolean that KeyModule contributes for ProductNewsDetailViewModel. It delegates to
 * KeyModule.provide, so the module stays the single source of the value.
 */
package com.zenlalin.android.feature.newscenter.detail;

import dagger.internal.Factory;

public final class ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductNewsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create call. Every later call returns
   * that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
