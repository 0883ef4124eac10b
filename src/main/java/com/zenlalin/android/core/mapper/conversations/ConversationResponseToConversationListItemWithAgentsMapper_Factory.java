/*
 * Assembles ConversationResponseToConversationListItemWithAgentsMapper from four collaborator
 * mappers, each reached through its own provider. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() pulls one instance from every provider and
 * passes them to newInstance, which hands them positionally to the mapper constructor. The
 * parameter order (channel, avatar info, rating, chat message payload) is repeated in the
 * constructor, create(), get() and newInstance, so a change to the mapper's constructor means
 * updating all four together. No instance is cached, and every get() yields a new mapper.
 */
package com.zenlalin.android.core.mapper.conversations;

import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper;
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationResponseToConversationListItemWithAgentsMapper_Factory implements Factory<ConversationResponseToConversationListItemWithAgentsMapper> {
  /**
   * Providers are held unresolved so that building the factory does not force creation of the
   * collaborator mappers.
   */
  private final Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider;

  private final Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoResponseToAvatarInfoMapperProvider;

  private final Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider;

  private final Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider;

  public ConversationResponseToConversationListItemWithAgentsMapper_Factory(
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoResponseToAvatarInfoMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider) {
    this.channelResponseToChannelMapperProvider = channelResponseToChannelMapperProvider;
    this.avatarInfoResponseToAvatarInfoMapperProvider = avatarInfoResponseToAvatarInfoMapperProvider;
    this.ratingResponseToConversationRatingMapperProvider = ratingResponseToConversationRatingMapperProvider;
    this.chatMessageResponseToChatMessagePayloadMapperProvider = chatMessageResponseToChatMessagePayloadMapperProvider;
  }

  @Override
  public ConversationResponseToConversationListItemWithAgentsMapper get() {
    // Java evaluates these provider calls left to right, so the channel mapper is resolved first
    // and the chat message payload mapper last; a provider that throws stops everything before the
    // mapper is built.
    return newInstance(channelResponseToChannelMapperProvider.get(), avatarInfoResponseToAvatarInfoMapperProvider.get(), ratingResponseToConversationRatingMapperProvider.get(), chatMessageResponseToChatMessagePayloadMapperProvider.get());
  }

  public static ConversationResponseToConversationListItemWithAgentsMapper_Factory create(
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoResponseToAvatarInfoMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider) {
    return new ConversationResponseToConversationListItemWithAgentsMapper_Factory(channelResponseToChannelMapperProvider, avatarInfoResponseToAvatarInfoMapperProvider, ratingResponseToConversationRatingMapperProvider, chatMessageResponseToChatMessagePayloadMapperProvider);
  }

  /**
   * Because the four parameter types differ, an argument order that did not match the constructor
   * would fail to compile rather than silently swap mappers; no null checks are made here.
   */
  public static ConversationResponseToConversationListItemWithAgentsMapper newInstance(
      ChannelResponseToChannelMapper channelResponseToChannelMapper,
      AvatarInfoResponseToAvatarInfoMapper avatarInfoResponseToAvatarInfoMapper,
      RatingResponseToConversationRatingMapper ratingResponseToConversationRatingMapper,
      ChatMessageResponseToChatMessagePayloadMapper chatMessageResponseToChatMessagePayloadMapper) {
    return new ConversationResponseToConversationListItemWithAgentsMapper(channelResponseToChannelMapper, avatarInfoResponseToAvatarInfoMapper, ratingResponseToConversationRatingMapper, chatMessageResponseToChatMessagePayloadMapper);
  }
}
