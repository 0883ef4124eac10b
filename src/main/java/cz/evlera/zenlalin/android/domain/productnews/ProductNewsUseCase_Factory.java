/*
 * Produces ProductNewsUseCase objects whose only dependency, the news repository interface, comes
 * from an injected provider at each get call; newInstance performs the construction for both this
 * path and callers holding a repository already.
 */
package cz.evlera.zenlalin.android.domain.productnews;

import cz.evlera.zenlalin.android.repository.productnews.IProductNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsUseCase_Factory implements Factory<ProductNewsUseCase> {
  private final Provider<IProductNewsRepository> productNewsRepositoryProvider;

  public ProductNewsUseCase_Factory(
      Provider<IProductNewsRepository> productNewsRepositoryProvider) {
    this.productNewsRepositoryProvider = productNewsRepositoryProvider;
  }

  @Override
  public ProductNewsUseCase get() {
    // A new use case is built on each call; no instance is cached here.
    return newInstance(productNewsRepositoryProvider.get());
  }

  public static ProductNewsUseCase_Factory create(
      Provider<IProductNewsRepository> productNewsRepositoryProvider) {
    return new ProductNewsUseCase_Factory(productNewsRepositoryProvider);
  }

  public static ProductNewsUseCase newInstance(IProductNewsRepository productNewsRepository) {
    return new ProductNewsUseCase(productNewsRepository);
  }
}
