/*
 * Builds VisitorUseCase objects for Dagger from a visitor repository, a VisitorListContainer and
 * FastStorage. Each get call reads every provider once and forwards the three values through
 * newInstance to the use case constructor.
 */
package com.zenlalin.android.core.domain.visitor;

import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorUseCase_Factory implements Factory<VisitorUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<FastStorage> fastStorageProvider;

  public VisitorUseCase_Factory(Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<FastStorage> fastStorageProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.fastStorageProvider = fastStorageProvider;
  }

  @Override
  public VisitorUseCase get() {
    // Nothing is cached, so each call yields a new VisitorUseCase. The edit use case and event
    // listener factories also take a VisitorListContainer provider, and whether they all see one
    // container depends on its binding.
    return newInstance(visitorRepositoryProvider.get(), visitorListContainerProvider.get(), fastStorageProvider.get());
  }

  public static VisitorUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<FastStorage> fastStorageProvider) {
    return new VisitorUseCase_Factory(visitorRepositoryProvider, visitorListContainerProvider, fastStorageProvider);
  }

  public static VisitorUseCase newInstance(IVisitorRepository visitorRepository,
      VisitorListContainer visitorListContainer, FastStorage fastStorage) {
    return new VisitorUseCase(visitorRepository, visitorListContainer, fastStorage);
  }
}
