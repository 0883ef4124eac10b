/*
 * Builds ConversationRepository instances for Dagger from eight providers: the conversation and
 * conversation analytics web services, the REST fast storage, the data mapper facade, the
 * conversation and draft DAOs, and the group and tag repositories. The constructor and create
 * store the providers untouched. get() resolves all eight and passes them through newInstance to
 * the repository constructor. GroupRepository and TagRepository arrive through providers too, so
 * resolving them in get() may build those repositories and their own dependencies at that moment.
 */
package com.zenlalin.android.core.repository.conversation;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.repository.group.GroupRepository;
import com.zenlalin.android.core.repository.tag.TagRepository;
import com.zenlalin.android.database.dao.ConversationDao;
import com.zenlalin.android.database.dao.ConversationDraftDao;
import com.zenlalin.android.webservice.rest.api.ConversationAnalyticsWebService;
import com.zenlalin.android.webservice.rest.api.ConversationWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<ConversationWebService> conversationWebServiceProvider;

  private final Provider<ConversationAnalyticsWebService> conversationAnalyticsWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConversationDraftDao> conversationDraftDaoProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  /**
   * All eight providers are stored as given, without checking for null. A null provider therefore
   * surfaces as a NullPointerException only when get() calls it.
   */
  public ConversationRepository_Factory(
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<ConversationAnalyticsWebService> conversationAnalyticsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationDraftDao> conversationDraftDaoProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    this.conversationWebServiceProvider = conversationWebServiceProvider;
    this.conversationAnalyticsWebServiceProvider = conversationAnalyticsWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.conversationDaoProvider = conversationDaoProvider;
    this.conversationDraftDaoProvider = conversationDraftDaoProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public ConversationRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // web services first and the tag repository last. If one of them throws, the later ones are
    // not asked and no repository is returned.
    return newInstance(conversationWebServiceProvider.get(), conversationAnalyticsWebServiceProvider.get(), fastStorageProvider.get(), mapperFacadeProvider.get(), conversationDaoProvider.get(), conversationDraftDaoProvider.get(), groupRepositoryProvider.get(), tagRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. The factory keeps no cache, so two factories made from the
   * same providers build their repositories independently.
   */
  public static ConversationRepository_Factory create(
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<ConversationAnalyticsWebService> conversationAnalyticsWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationDraftDao> conversationDraftDaoProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new ConversationRepository_Factory(conversationWebServiceProvider, conversationAnalyticsWebServiceProvider, fastStorageProvider, mapperFacadeProvider, conversationDaoProvider, conversationDraftDaoProvider, groupRepositoryProvider, tagRepositoryProvider);
  }

  /**
   * Parameter order mirrors the ConversationRepository constructor. Every type is distinct, so
   * reordering parameters here without changing the constructor fails at compile time instead of
   * swapping dependencies.
   */
  public static ConversationRepository newInstance(ConversationWebService conversationWebService,
      ConversationAnalyticsWebService conversationAnalyticsWebService,
      RestFastStorage fastStorage, DataMapperFacade mapperFacade, ConversationDao conversationDao,
      ConversationDraftDao conversationDraftDao, GroupRepository groupRepository,
      TagRepository tagRepository) {
    return new ConversationRepository(conversationWebService, conversationAnalyticsWebService, fastStorage, mapperFacade, conversationDao, conversationDraftDao, groupRepository, tagRepository);
  }
}
