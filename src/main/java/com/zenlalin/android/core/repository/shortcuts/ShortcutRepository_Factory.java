/*
 * Supplies ShortcutRepository objects to Dagger, combining a shortcuts web service, the fast REST
 * storage, the shortcut DAO and the data mapper facade. Nothing is resolved when the factory is
 * built. get() draws one value from each provider, and newInstance hands them to the repository
 * constructor in the order web service, storage, DAO, mapper.
 */
package com.zenlalin.android.core.repository.shortcuts;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.ShortcutDao;
import com.zenlalin.android.webservice.rest.api.ShortcutsWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutRepository_Factory implements Factory<ShortcutRepository> {
  private final Provider<ShortcutsWebService> shortcutsWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<ShortcutDao> shortcutDaoProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  public ShortcutRepository_Factory(Provider<ShortcutsWebService> shortcutsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<ShortcutDao> shortcutDaoProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    this.shortcutsWebServiceProvider = shortcutsWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.shortcutDaoProvider = shortcutDaoProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
  }

  /**
   * Every call builds a fresh repository. The four providers are invoked left to right, so any
   * side effect of creating the DAO happens after the storage lookup and before the mapper lookup.
   */
  @Override
  public ShortcutRepository get() {
    return newInstance(shortcutsWebServiceProvider.get(), fastStorageProvider.get(), shortcutDaoProvider.get(), mapperFacadeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order.
   */
  public static ShortcutRepository_Factory create(
      Provider<ShortcutsWebService> shortcutsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<ShortcutDao> shortcutDaoProvider,
      Provider<DataMapperFacade> mapperFacadeProvider) {
    return new ShortcutRepository_Factory(shortcutsWebServiceProvider, fastStorageProvider, shortcutDaoProvider, mapperFacadeProvider);
  }

  public static ShortcutRepository newInstance(ShortcutsWebService shortcutsWebService, RestFastStorage fastStorage, ShortcutDao shortcutDao, DataMapperFacade mapperFacade) {
    return new ShortcutRepository(shortcutsWebService, fastStorage, shortcutDao, mapperFacade);
  }
}
