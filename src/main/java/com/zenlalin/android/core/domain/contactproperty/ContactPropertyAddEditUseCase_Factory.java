/*
 * Supplies ContactPropertyAddEditUseCase objects to Dagger from a single
 * IContactPropertyRepository provider, which is stored at construction and not queried until get
 * runs.
 */
package com.zenlalin.android.core.domain.contactproperty;

import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPropertyAddEditUseCase_Factory implements Factory<ContactPropertyAddEditUseCase> {
  private final Provider<IContactPropertyRepository> contactRepositoryProvider;

  public ContactPropertyAddEditUseCase_Factory(
      Provider<IContactPropertyRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactPropertyAddEditUseCase get() {
    // Each call asks the provider again and wraps its result in a new use case, so whether calls
    // share a repository depends on how that provider is scoped.
    return newInstance(contactRepositoryProvider.get());
  }

  public static ContactPropertyAddEditUseCase_Factory create(
      Provider<IContactPropertyRepository> contactRepositoryProvider) {
    return new ContactPropertyAddEditUseCase_Factory(contactRepositoryProvider);
  }

  public static ContactPropertyAddEditUseCase newInstance(
      IContactPropertyRepository contactRepository) {
    return new ContactPropertyAddEditUseCase(contactRepository);
  }
}
