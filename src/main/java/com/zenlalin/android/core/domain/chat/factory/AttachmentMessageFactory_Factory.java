/*
 * Supplies AttachmentMessageFactory objects by pulling a ChannelResponseToChannelMapper from its
 * provider and passing it to the constructor.
 */
package com.zenlalin.android.core.domain.chat.factory;

import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentMessageFactory_Factory implements Factory<AttachmentMessageFactory> {
  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  public AttachmentMessageFactory_Factory(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public AttachmentMessageFactory get() {
    // The mapper provider is asked on every call, so each get() returns a new
    // AttachmentMessageFactory. Whether the mapper itself is shared between calls depends on how
    // its binding is scoped.
    return newInstance(channelMapperProvider.get());
  }

  public static AttachmentMessageFactory_Factory create(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    return new AttachmentMessageFactory_Factory(channelMapperProvider);
  }

  public static AttachmentMessageFactory newInstance(
      ChannelResponseToChannelMapper channelMapper) {
    return new AttachmentMessageFactory(channelMapper);
  }
}
