/*
 * Builds GroupRepository instances for Dagger from four injected providers: the fast REST storage,
 * the group DAO, the data mapper facade and the user web service. The constructor and create only
 * store the providers, so nothing is resolved until get(). get() pulls one value from each
 * provider and hands them to newInstance, which calls the repository constructor.
 */
package com.zenlalin.android.core.repository.group;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.GroupDao;
import com.zenlalin.android.webservice.rest.api.UserWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<UserWebService> userWebServiceProvider;

  public GroupRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<GroupDao> groupDaoProvider, Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<UserWebService> userWebServiceProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.userWebServiceProvider = userWebServiceProvider;
  }

  /**
   * Each call asks every provider once, left to right in constructor order, and returns a new
   * GroupRepository. A null provider stored at construction surfaces here as a
   * NullPointerException.
   */
  @Override
  public GroupRepository get() {
    return newInstance(fastStorageProvider.get(), groupDaoProvider.get(), mapperFacadeProvider.get(), userWebServiceProvider.get());
  }

  public static GroupRepository_Factory create(Provider<RestFastStorage> fastStorageProvider,
      Provider<GroupDao> groupDaoProvider, Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<UserWebService> userWebServiceProvider) {
    return new GroupRepository_Factory(fastStorageProvider, groupDaoProvider, mapperFacadeProvider, userWebServiceProvider);
  }

  /**
   * Constructs the repository directly from resolved values, skipping the providers. The argument
   * order must match the GroupRepository constructor.
   */
  public static GroupRepository newInstance(RestFastStorage fastStorage, GroupDao groupDao, DataMapperFacade mapperFacade, UserWebService userWebService) {
    return new GroupRepository(fastStorage, groupDao, mapperFacade, userWebService);
  }
}
