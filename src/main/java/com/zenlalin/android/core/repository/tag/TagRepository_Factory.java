/*
 * Builds TagRepository objects for Dagger from four providers: the tag web service, the fast REST
 * storage, the data mapper facade and the tag DAO. The DAO comes last here, after the mapper, and
 * that order runs through the constructor, create, get() and newInstance alike.
 */
package com.zenlalin.android.core.repository.tag;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.database.dao.TagDao;
import com.zenlalin.android.webservice.rest.api.TagWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagRepository_Factory implements Factory<TagRepository> {
  private final Provider<TagWebService> tagWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<TagDao> tagDaoProvider;

  public TagRepository_Factory(Provider<TagWebService> tagWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider, Provider<TagDao> tagDaoProvider) {
    this.tagWebServiceProvider = tagWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.tagDaoProvider = tagDaoProvider;
  }

  /**
   * Performs one lookup per provider per call, ending with the DAO, then returns a new
   * TagRepository. A null provider fails here with a NullPointerException, not at construction.
   */
  @Override
  public TagRepository get() {
    return newInstance(tagWebServiceProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get(), tagDaoProvider.get());
  }

  public static TagRepository_Factory create(Provider<TagWebService> tagWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider, Provider<TagDao> tagDaoProvider) {
    return new TagRepository_Factory(tagWebServiceProvider, fastStorageProvider, mapperFacadeProvider, tagDaoProvider);
  }

  /**
   * Takes resolved dependencies directly; callers must match the TagRepository constructor order.
   */
  public static TagRepository newInstance(TagWebService tagWebService, RestFastStorage fastStorage, DataMapperFacade mapperFacade, TagDao tagDao) {
    return new TagRepository(tagWebService, fastStorage, mapperFacade, tagDao);
  }
}
