/*
 * Supplies ProductNewsUseCase instances to Dagger, built from a product news repository, an in-app
 * memory container and an app language use case. The three providers sit in final fields that are
 * set once, either directly through the constructor or through create. get pulls one value from
 * each provider and forwards them to newInstance, which calls the use case constructor, so each
 * get returns a new object.
 */
package com.zenlalin.android.core.domain.productnews;

import com.zenlalin.android.core.domain.common.AppLanguageUseCase;
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer;
import com.zenlalin.android.core.repository.productnews.IProductNewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNewsUseCase_Factory implements Factory<ProductNewsUseCase> {
  private final Provider<IProductNewsRepository> productNewsRepositoryProvider;

  private final Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider;

  private final Provider<AppLanguageUseCase> appLanguageUseCaseProvider;

  public ProductNewsUseCase_Factory(
      Provider<IProductNewsRepository> productNewsRepositoryProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    this.productNewsRepositoryProvider = productNewsRepositoryProvider;
    this.zenlalinInAppMemoryContainerProvider = zenlalinInAppMemoryContainerProvider;
    this.appLanguageUseCaseProvider = appLanguageUseCaseProvider;
  }

  @Override
  public ProductNewsUseCase get() {
    // Providers are queried left to right: repository, then memory container, then language. If
    // the container provider hands back one shared object, every use case built here holds a
    // reference to that same container.
    return newInstance(productNewsRepositoryProvider.get(), zenlalinInAppMemoryContainerProvider.get(), appLanguageUseCaseProvider.get());
  }

  public static ProductNewsUseCase_Factory create(
      Provider<IProductNewsRepository> productNewsRepositoryProvider,
      Provider<ZenlalinInAppMemoryContainer> zenlalinInAppMemoryContainerProvider,
      Provider<AppLanguageUseCase> appLanguageUseCaseProvider) {
    return new ProductNewsUseCase_Factory(productNewsRepositoryProvider, zenlalinInAppMemoryContainerProvider, appLanguageUseCaseProvider);
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold the three
   * dependencies.
   */
  public static ProductNewsUseCase newInstance(IProductNewsRepository productNewsRepository,
      ZenlalinInAppMemoryContainer zenlalinInAppMemoryContainer,
      AppLanguageUseCase appLanguageUseCase) {
    return new ProductNewsUseCase(productNewsRepository, zenlalinInAppMemoryContainer, appLanguageUseCase);
  }
}
