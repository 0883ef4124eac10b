/*
 * Supplies DeletedMessageFactory instances by resolving a ChannelResponseToChannelMapper provider
 * and handing the mapper to the constructor, the same shape as the attachment and HTML suppliers.
 */
package com.zenlalin.android.core.domain.chat.factory;

import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedMessageFactory_Factory implements Factory<DeletedMessageFactory> {
  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  public DeletedMessageFactory_Factory(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public DeletedMessageFactory get() {
    // The provider is consulted on each call, so every get() creates a fresh
    // DeletedMessageFactory.
    return newInstance(channelMapperProvider.get());
  }

  public static DeletedMessageFactory_Factory create(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    // Stores the provider without resolving it.
    return new DeletedMessageFactory_Factory(channelMapperProvider);
  }

  public static DeletedMessageFactory newInstance(ChannelResponseToChannelMapper channelMapper) {
    return new DeletedMessageFactory(channelMapper);
  }
}
