/*
 * Builds UsageRepository instances for Dagger from four providers: a usage web service,
 * RestFastStorage, a DataMapperFacade and a UsageDao. The constructor or create() only stores the
 * providers. get() pulls one value from each provider in declaration order and passes them to
 * newInstance(), which calls the UsageRepository constructor directly. newInstance() can also be
 * called with ready-made dependencies, which skips the providers entirely.
 */
package com.zenlalin.android.core.repository.usage;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.UsageDao;
import com.zenlalin.android.webservice.rest.api.UsageWebservice;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsageRepository_Factory implements Factory<UsageRepository> {
  private final Provider<UsageWebservice> usageWebserviceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  private final Provider<UsageDao> usageDaoProvider;

  public UsageRepository_Factory(Provider<UsageWebservice> usageWebserviceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider, Provider<UsageDao> usageDaoProvider) {
    this.usageWebserviceProvider = usageWebserviceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
    this.usageDaoProvider = usageDaoProvider;
  }

  @Override
  public UsageRepository get() {
    // Each call invokes every provider once and constructs a new UsageRepository. Whether the four
    // dependencies are shared between repositories depends on how each provider is bound, not on
    // this factory.
    return newInstance(usageWebserviceProvider.get(), fastStorageProvider.get(), dataMapperFacadeProvider.get(), usageDaoProvider.get());
  }

  public static UsageRepository_Factory create(
      Provider<UsageWebservice> usageWebserviceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider, Provider<UsageDao> usageDaoProvider) {
    return new UsageRepository_Factory(usageWebserviceProvider, fastStorageProvider, dataMapperFacadeProvider, usageDaoProvider);
  }

  // Argument order must match the UsageRepository constructor. Because all four parameter types
  // differ, swapping two of them fails to compile instead of silently miswiring.
  public static UsageRepository newInstance(UsageWebservice usageWebservice,
      RestFastStorage fastStorage, DataMapperFacade dataMapperFacade, UsageDao usageDao) {
    return new UsageRepository(usageWebservice, fastStorage, dataMapperFacade, usageDao);
  }
}
