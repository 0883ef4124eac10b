/*
 * Builds UserRepository instances for Dagger from five providers: an Android Context,
 * RestFastStorage, a user web service, a DataMapperFacade and a UserDao. Construction through the
 * constructor or create() only captures the providers. get() resolves them and forwards the values
 * to newInstance(), which calls the UserRepository constructor directly. Callers holding the five
 * dependencies can use newInstance() without going through Dagger at all.
 */
package com.zenlalin.android.core.repository.user;

import android.content.Context;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.UserDao;
import com.zenlalin.android.webservice.rest.api.UserWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<UserWebService> userWebServiceProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider, Provider<UserDao> userDaoProvider) {
    this.contextProvider = contextProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.userWebServiceProvider = userWebServiceProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read left to right: context, storage, web service, mapper, then DAO. Any side
    // effect of a provider therefore happens in that order, and every call yields a fresh
    // UserRepository.
    return newInstance(contextProvider.get(), fastStorageProvider.get(), userWebServiceProvider.get(), mapperFacadeProvider.get(), userDaoProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<UserWebService> userWebServiceProvider,
      Provider<DataMapperFacade> mapperFacadeProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(contextProvider, fastStorageProvider, userWebServiceProvider, mapperFacadeProvider, userDaoProvider);
  }

  // Passes its arguments by position to the UserRepository constructor. It needs no providers, so
  // it can be used wherever all five dependencies are already at hand.
  public static UserRepository newInstance(Context context, RestFastStorage fastStorage,
      UserWebService userWebService, DataMapperFacade mapperFacade, UserDao userDao) {
    return new UserRepository(context, fastStorage, userWebService, mapperFacade, userDao);
  }
}
