/*
 * Supplies HtmlMessageFactory objects by resolving a ChannelResponseToChannelMapper and passing it
 * to the constructor.
 */
package com.zenlalin.android.core.domain.chat.factory;

import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlMessageFactory_Factory implements Factory<HtmlMessageFactory> {
  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  public HtmlMessageFactory_Factory(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public HtmlMessageFactory get() {
    // The mapper is fetched anew on each call, and a new HtmlMessageFactory is returned every
    // time.
    return newInstance(channelMapperProvider.get());
  }

  public static HtmlMessageFactory_Factory create(
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    return new HtmlMessageFactory_Factory(channelMapperProvider);
  }

  public static HtmlMessageFactory newInstance(ChannelResponseToChannelMapper channelMapper) {
    return new HtmlMessageFactory(channelMapper);
  }
}
