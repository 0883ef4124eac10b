/*
 * Supplies ContactPropertyUseCase objects to Dagger from one IContactPropertyRepository provider;
 * it has the same shape as the add-edit factory beside it but builds a different use case type.
 */
package com.zenlalin.android.core.domain.contactproperty;

import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPropertyUseCase_Factory implements Factory<ContactPropertyUseCase> {
  private final Provider<IContactPropertyRepository> contactPropertyRepositoryProvider;

  public ContactPropertyUseCase_Factory(
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider) {
    this.contactPropertyRepositoryProvider = contactPropertyRepositoryProvider;
  }

  @Override
  public ContactPropertyUseCase get() {
    return newInstance(contactPropertyRepositoryProvider.get());
  }

  public static ContactPropertyUseCase_Factory create(
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider) {
    return new ContactPropertyUseCase_Factory(contactPropertyRepositoryProvider);
  }

  /**
   * Builds from an already resolved repository, so a caller holding an instance need not wrap it
   * in a Provider first.
   */
  public static ContactPropertyUseCase newInstance(
      IContactPropertyRepository contactPropertyRepository) {
    return new ContactPropertyUseCase(contactPropertyRepository);
  }
}
