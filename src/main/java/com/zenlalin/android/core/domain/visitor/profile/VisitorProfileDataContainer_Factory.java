/*
 * Builds VisitorProfileDataContainer objects for Dagger from a ContactPropertyUseCase and a
 * TagUseCase. Each get call asks both providers, in that order, and passes the results through
 * newInstance to the container constructor.
 */
package com.zenlalin.android.core.domain.visitor.profile;

import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileDataContainer_Factory implements Factory<VisitorProfileDataContainer> {
  private final Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  public VisitorProfileDataContainer_Factory(
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    this.contactPropertyUseCaseProvider = contactPropertyUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public VisitorProfileDataContainer get() {
    return newInstance(contactPropertyUseCaseProvider.get(), tagUseCaseProvider.get());
  }

  /**
   * Create and the public constructor are equivalent: both only store the providers, and no
   * dependency is requested until get runs.
   */
  public static VisitorProfileDataContainer_Factory create(
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider) {
    return new VisitorProfileDataContainer_Factory(contactPropertyUseCaseProvider, tagUseCaseProvider);
  }

  public static VisitorProfileDataContainer newInstance(
      ContactPropertyUseCase contactPropertyUseCase, TagUseCase tagUseCase) {
    // The parameter order must follow the container constructor, with contact properties first and
    // tags second.
    return new VisitorProfileDataContainer(contactPropertyUseCase, tagUseCase);
  }
}
