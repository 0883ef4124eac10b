/*
 * Supplies FillContactPropertyUseCase objects to Dagger, combining a contact property repository
 * and a visitor repository. Both providers are captured by the constructor or create and are
 * resolved only inside get, then handed to newInstance in the same order the use case constructor
 * expects.
 */
package com.zenlalin.android.core.domain.contactproperty;

import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillContactPropertyUseCase_Factory implements Factory<FillContactPropertyUseCase> {
  private final Provider<IContactPropertyRepository> contactPropertyRepositoryProvider;

  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  public FillContactPropertyUseCase_Factory(
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<IVisitorRepository> visitorRepositoryProvider) {
    this.contactPropertyRepositoryProvider = contactPropertyRepositoryProvider;
    this.visitorRepositoryProvider = visitorRepositoryProvider;
  }

  @Override
  public FillContactPropertyUseCase get() {
    // The property repository is resolved first and the visitor repository second, following
    // Java's left-to-right argument evaluation; if the first provider throws, the second is never
    // asked.
    return newInstance(contactPropertyRepositoryProvider.get(), visitorRepositoryProvider.get());
  }

  public static FillContactPropertyUseCase_Factory create(
      Provider<IContactPropertyRepository> contactPropertyRepositoryProvider,
      Provider<IVisitorRepository> visitorRepositoryProvider) {
    return new FillContactPropertyUseCase_Factory(contactPropertyRepositoryProvider, visitorRepositoryProvider);
  }

  public static FillContactPropertyUseCase newInstance(
      IContactPropertyRepository contactPropertyRepository,
      IVisitorRepository visitorRepository) {
    return new FillContactPropertyUseCase(contactPropertyRepository, visitorRepository);
  }
}
