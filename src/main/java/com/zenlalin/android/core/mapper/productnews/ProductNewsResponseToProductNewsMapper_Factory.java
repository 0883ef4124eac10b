/*
 * Makes ProductNewsResponseToProductNewsMapper objects for Dagger, each built with an Android
 * Resources object. get() pulls the Resources from the stored Provider and hands it to
 * newInstance, and create() wraps a Provider in a new factory.
 */
package com.zenlalin.android.core.mapper.productnews;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsResponseToProductNewsMapper_Factory implements Factory<ProductNewsResponseToProductNewsMapper> {
  /**
   * Read only inside get(), so Resources is fetched when a mapper is built rather than when the
   * factory is created.
   */
  private final Provider<Resources> resourcesProvider;

  public ProductNewsResponseToProductNewsMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProductNewsResponseToProductNewsMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ProductNewsResponseToProductNewsMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ProductNewsResponseToProductNewsMapper_Factory(resourcesProvider);
  }

  /**
   * Lets callers that already hold Resources skip the Provider.
   */
  public static ProductNewsResponseToProductNewsMapper newInstance(Resources resources) {
    return new ProductNewsResponseToProductNewsMapper(resources);
  }
}
