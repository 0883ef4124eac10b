/*
 * Supplies ContactHubUseCase objects to Dagger, holding a visitor repository provider and a tag
 * use case provider and resolving both only when get runs. newInstance skips the providers and
 * builds from instances already in hand.
 */
package com.zenlalin.android.core.domain.contacthub;

import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactHubUseCase_Factory implements Factory<ContactHubUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  public ContactHubUseCase_Factory(Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public ContactHubUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved before the tag use
    // case; a throw from either leaves nothing built.
    return newInstance(visitorRepositoryProvider.get(), tagUseCaseProvider.get());
  }

  public static ContactHubUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    return new ContactHubUseCase_Factory(visitorRepositoryProvider, tagUseCaseProvider);
  }

  public static ContactHubUseCase newInstance(IVisitorRepository visitorRepository,
      TagUseCase tagUseCase) {
    return new ContactHubUseCase(visitorRepository, tagUseCase);
  }
}
