/*
 * Builds ConversationWithAgentsDbDtoToConversationListItemWithAgents from a Moshi instance plus
 * four mappers for agents, agent groups, tags and channels, each stored as a provider.
 * Constructing the factory, directly or through create(), resolves nothing. get() pulls one value
 * from each provider in field order and hands them to newInstance, which forwards them
 * positionally to the mapper constructor. Each get() returns a new mapper. Moshi comes first in
 * every parameter list, followed by the agent, group, tag and channel mappers, and that order must
 * stay aligned across the constructor, create(), get() and newInstance.
 */
package com.zenlalin.android.core.mapper.conversations;

import com.zenlalin.android.core.mapper.agent.AgentEntityToAgentMapper;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;
import com.zenlalin.android.core.mapper.group.GroupEntityToAgentGroupMapper;
import com.zenlalin.android.core.mapper.tag.TagEntityToTagMapper;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationWithAgentsDbDtoToConversationListItemWithAgents_Factory implements Factory<ConversationWithAgentsDbDtoToConversationListItemWithAgents> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider;

  private final Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider;

  private final Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider;

  private final Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider;

  public ConversationWithAgentsDbDtoToConversationListItemWithAgents_Factory(
      Provider<Moshi> moshiProvider,
      Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider,
      Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider,
      Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider) {
    this.moshiProvider = moshiProvider;
    this.agentEntityToAgentMapperProvider = agentEntityToAgentMapperProvider;
    this.groupEntityToAgentGroupMapperProvider = groupEntityToAgentGroupMapperProvider;
    this.tagEntityToTagMapperProvider = tagEntityToTagMapperProvider;
    this.channelResponseToChannelMapperProvider = channelResponseToChannelMapperProvider;
  }

  @Override
  public ConversationWithAgentsDbDtoToConversationListItemWithAgents get() {
    // Resolution order is Moshi, then the agent, group, tag and channel mappers; if any provider
    // throws, the remaining providers are not consulted and no mapper is built.
    return newInstance(moshiProvider.get(), agentEntityToAgentMapperProvider.get(), groupEntityToAgentGroupMapperProvider.get(), tagEntityToTagMapperProvider.get(), channelResponseToChannelMapperProvider.get());
  }

  public static ConversationWithAgentsDbDtoToConversationListItemWithAgents_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider,
      Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider,
      Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider) {
    // Stores the five providers unresolved, so collaborators are not created until get() is
    // called.
    return new ConversationWithAgentsDbDtoToConversationListItemWithAgents_Factory(moshiProvider, agentEntityToAgentMapperProvider, groupEntityToAgentGroupMapperProvider, tagEntityToTagMapperProvider, channelResponseToChannelMapperProvider);
  }

  /**
   * Lets callers build the mapper without the injection graph by passing the five collaborators
   * directly; nothing is validated before they reach the constructor.
   */
  public static ConversationWithAgentsDbDtoToConversationListItemWithAgents newInstance(Moshi moshi,
      AgentEntityToAgentMapper agentEntityToAgentMapper,
      GroupEntityToAgentGroupMapper groupEntityToAgentGroupMapper,
      TagEntityToTagMapper tagEntityToTagMapper,
      ChannelResponseToChannelMapper channelResponseToChannelMapper) {
    return new ConversationWithAgentsDbDtoToConversationListItemWithAgents(moshi, agentEntityToAgentMapper, groupEntityToAgentGroupMapper, tagEntityToTagMapper, channelResponseToChannelMapper);
  }
}
