/*
 * Builds VisitorEditUseCase objects for Dagger from three providers: a visitor repository, a
 * VisitorListContainer and an AppConfigUseCase. The public constructor or create stores the
 * providers, and each get call asks all three for a value and hands them to newInstance, which
 * calls the use case constructor with the arguments in the same order.
 */
package com.zenlalin.android.core.domain.visitor;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorEditUseCase_Factory implements Factory<VisitorEditUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<VisitorListContainer> visitorListContainerProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public VisitorEditUseCase_Factory(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.visitorListContainerProvider = visitorListContainerProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public VisitorEditUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one of
    // them throws, the later ones are not asked and no use case is built.
    return newInstance(visitorRepositoryProvider.get(), visitorListContainerProvider.get(), appConfigUseCaseProvider.get());
  }

  public static VisitorEditUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<VisitorListContainer> visitorListContainerProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new VisitorEditUseCase_Factory(visitorRepositoryProvider, visitorListContainerProvider, appConfigUseCaseProvider);
  }

  public static VisitorEditUseCase newInstance(IVisitorRepository visitorRepository,
      VisitorListContainer visitorListContainer, AppConfigUseCase appConfigUseCase) {
    return new VisitorEditUseCase(visitorRepository, visitorListContainer, appConfigUseCase);
  }
}
