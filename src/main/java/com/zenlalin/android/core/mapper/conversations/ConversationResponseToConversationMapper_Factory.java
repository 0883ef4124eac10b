/*
 * Assembles ConversationResponseToConversationMapper from five collaborator mappers: channel,
 * visitor page, chat message payload, rating and avatar info, each held behind a provider. The
 * constructor and create() only store those providers. get() resolves each one and forwards the
 * results to newInstance, which passes them straight to the mapper constructor. Every get()
 * therefore produces a new mapper, while the collaborators are whatever their bindings supply. The
 * five-argument order is repeated across the constructor, create(), get() and newInstance, so a
 * change to the mapper's constructor must be mirrored in each.
 */
package com.zenlalin.android.core.mapper.conversations;

import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper;
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;
import com.zenlalin.android.core.mapper.visitor.VisitorPageResponseToVisitorPageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationResponseToConversationMapper_Factory implements Factory<ConversationResponseToConversationMapper> {
  private final Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider;

  private final Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider;

  private final Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider;

  private final Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider;

  /**
   * Unlike its sibling fields, this is named avatarInfoMapperProvider rather than after its full
   * type; the constructor and create() use that same name, so renaming it touches all three.
   */
  private final Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider;

  public ConversationResponseToConversationMapper_Factory(
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider) {
    this.channelResponseToChannelMapperProvider = channelResponseToChannelMapperProvider;
    this.visitorPageResponseToVisitorPageMapperProvider = visitorPageResponseToVisitorPageMapperProvider;
    this.chatMessageResponseToChatMessagePayloadMapperProvider = chatMessageResponseToChatMessagePayloadMapperProvider;
    this.ratingResponseToConversationRatingMapperProvider = ratingResponseToConversationRatingMapperProvider;
    this.avatarInfoMapperProvider = avatarInfoMapperProvider;
  }

  @Override
  public ConversationResponseToConversationMapper get() {
    // Provider calls run left to right in argument order, so the channel mapper is resolved first
    // and the avatar info mapper last; an exception from any provider aborts before construction.
    return newInstance(channelResponseToChannelMapperProvider.get(), visitorPageResponseToVisitorPageMapperProvider.get(), chatMessageResponseToChatMessagePayloadMapperProvider.get(), ratingResponseToConversationRatingMapperProvider.get(), avatarInfoMapperProvider.get());
  }

  /**
   * Allocates a new factory per call, unlike the factories without dependencies, which return one
   * shared holder instance.
   */
  public static ConversationResponseToConversationMapper_Factory create(
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<AvatarInfoResponseToAvatarInfoMapper> avatarInfoMapperProvider) {
    return new ConversationResponseToConversationMapper_Factory(channelResponseToChannelMapperProvider, visitorPageResponseToVisitorPageMapperProvider, chatMessageResponseToChatMessagePayloadMapperProvider, ratingResponseToConversationRatingMapperProvider, avatarInfoMapperProvider);
  }

  /**
   * All five parameter types are distinct, so an ordering that does not match the mapper
   * constructor fails at compile time rather than swapping collaborators.
   */
  public static ConversationResponseToConversationMapper newInstance(
      ChannelResponseToChannelMapper channelResponseToChannelMapper,
      VisitorPageResponseToVisitorPageMapper visitorPageResponseToVisitorPageMapper,
      ChatMessageResponseToChatMessagePayloadMapper chatMessageResponseToChatMessagePayloadMapper,
      RatingResponseToConversationRatingMapper ratingResponseToConversationRatingMapper,
      AvatarInfoResponseToAvatarInfoMapper avatarInfoMapper) {
    return new ConversationResponseToConversationMapper(channelResponseToChannelMapper, visitorPageResponseToVisitorPageMapper, chatMessageResponseToChatMessagePayloadMapper, ratingResponseToConversationRatingMapper, avatarInfoMapper);
  }
}
