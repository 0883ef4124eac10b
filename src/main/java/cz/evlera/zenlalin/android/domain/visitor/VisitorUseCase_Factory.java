/*
 * Builds VisitorUseCase objects for Dagger from a visitor repository and a VisitorContainer, the
 * same pair that VisitorEditUseCase_Factory takes. The constructor stores both providers, and
 * every get call asks each one for a value, repository first.
 */
package cz.evlera.zenlalin.android.domain.visitor;

import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorUseCase_Factory implements Factory<VisitorUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<VisitorContainer> visitorContainerProvider;

  public VisitorUseCase_Factory(Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.visitorContainerProvider = visitorContainerProvider;
  }

  /**
   * Returns a new use case on each call. Whether this use case and the others share one container
   * is decided by the container provider's binding, not by this factory.
   */
  @Override
  public VisitorUseCase get() {
    return newInstance(visitorRepositoryProvider.get(), visitorContainerProvider.get());
  }

  public static VisitorUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorContainer> visitorContainerProvider) {
    return new VisitorUseCase_Factory(visitorRepositoryProvider, visitorContainerProvider);
  }

  public static VisitorUseCase newInstance(IVisitorRepository visitorRepository,
      VisitorContainer visitorContainer) {
    return new VisitorUseCase(visitorRepository, visitorContainer);
  }
}
