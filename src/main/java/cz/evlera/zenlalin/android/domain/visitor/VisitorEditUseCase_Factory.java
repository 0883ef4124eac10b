/*
 * Builds VisitorEditUseCase objects for Dagger from a visitor repository and a VisitorContainer.
 * The constructor only stores the two providers. Each get call asks both providers for a value,
 * repository first, and hands them to newInstance. Whether the repository or the container is
 * shared across use cases depends on how those providers are bound.
 */
package cz.evlera.zenlalin.android.domain.visitor;

import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEditUseCase_Factory implements Factory<VisitorEditUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<VisitorContainer> visitorContainerProvider;

  public VisitorEditUseCase_Factory(Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.visitorContainerProvider = visitorContainerProvider;
  }

  @Override
  public VisitorEditUseCase get() {
    return newInstance(visitorRepositoryProvider.get(), visitorContainerProvider.get());
  }

  public static VisitorEditUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    return new VisitorEditUseCase_Factory(visitorRepositoryProvider, visitorContainerProvider);
  }

  /**
   * Calls the constructor directly without any providers, for a caller that already holds both
   * dependencies.
   */
  public static VisitorEditUseCase newInstance(IVisitorRepository visitorRepository,
      VisitorContainer visitorContainer) {
    return new VisitorEditUseCase(visitorRepository, visitorContainer);
  }
}
