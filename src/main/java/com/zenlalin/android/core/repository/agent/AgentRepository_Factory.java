/*
 * Constructs AgentRepository from six dependencies: the fast REST storage, the shared
 * DataMapperFacade, the agent DAO, the agent and conversation web services, and a separate
 * agent-response mapper. The providers are kept as fields and resolved only inside get(), so
 * building this factory creates none of the dependencies. newInstance is the single point that
 * calls the repository constructor, and its parameter order is the order in which get() resolves
 * the providers.
 */
package com.zenlalin.android.core.repository.agent;

import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.mapper.agent.AgentResponseToAgentMapper;
import com.zenlalin.android.database.dao.AgentDao;
import com.zenlalin.android.webservice.rest.api.AgentWebService;
import com.zenlalin.android.webservice.rest.api.ConversationWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentRepository_Factory implements Factory<AgentRepository> {
  /**
   * Each field holds a Provider rather than the object itself, deferring creation of that
   * dependency until a repository is requested.
   */
  private final Provider<RestFastStorage> fastStorageProvider;

  private final Provider<DataMapperFacade> mapperFacadeProvider;

  private final Provider<AgentDao> agentDaoProvider;

  private final Provider<AgentWebService> agentWebServiceProvider;

  private final Provider<ConversationWebService> conversationWebServiceProvider;

  private final Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider;

  public AgentRepository_Factory(Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider, Provider<AgentDao> agentDaoProvider,
      Provider<AgentWebService> agentWebServiceProvider,
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.mapperFacadeProvider = mapperFacadeProvider;
    this.agentDaoProvider = agentDaoProvider;
    this.agentWebServiceProvider = agentWebServiceProvider;
    this.conversationWebServiceProvider = conversationWebServiceProvider;
    this.agentResponseToAgentMapperProvider = agentResponseToAgentMapperProvider;
  }

  @Override
  public AgentRepository get() {
    // All six providers are queried left to right on each call, and a new AgentRepository is
    // constructed each time. An exception thrown by any provider propagates, and no repository is
    // built. Because the six parameter types all differ, a misordered argument fails to compile
    // rather than silently mixing dependencies.
    return newInstance(fastStorageProvider.get(), mapperFacadeProvider.get(), agentDaoProvider.get(), agentWebServiceProvider.get(), conversationWebServiceProvider.get(), agentResponseToAgentMapperProvider.get());
  }

  public static AgentRepository_Factory create(
      Provider<RestFastStorage> fastStorageProvider,
      Provider<DataMapperFacade> mapperFacadeProvider,
      Provider<AgentDao> agentDaoProvider,
      Provider<AgentWebService> agentWebServiceProvider,
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider) {
    return new AgentRepository_Factory(fastStorageProvider, mapperFacadeProvider, agentDaoProvider, agentWebServiceProvider, conversationWebServiceProvider, agentResponseToAgentMapperProvider);
  }

  /**
   * Takes already-resolved objects, so a repository can be built without Providers. The
   * agent-response mapper is passed separately from the facade.
   */
  public static AgentRepository newInstance(RestFastStorage fastStorage,
      DataMapperFacade mapperFacade, AgentDao agentDao, AgentWebService agentWebService,
      ConversationWebService conversationWebService,
      AgentResponseToAgentMapper agentResponseToAgentMapper) {
    return new AgentRepository(fastStorage, mapperFacade, agentDao, agentWebService, conversationWebService, agentResponseToAgentMapper);
  }
}
