/*
 * Supplies TextMessageFactory objects. It is the only message factory here that needs FastStorage
 * in addition to the ChannelResponseToChannelMapper. Both are held as providers and resolved on
 * each get().
 */
package com.zenlalin.android.core.domain.chat.factory;

import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextMessageFactory_Factory implements Factory<TextMessageFactory> {
  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ChannelResponseToChannelMapper> channelMapperProvider;

  public TextMessageFactory_Factory(Provider<FastStorage> fastStorageProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    this.fastStorageProvider = fastStorageProvider;
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public TextMessageFactory get() {
    // FastStorage is resolved before the mapper, matching the constructor's parameter order. A
    // failure in either provider stops the build.
    return newInstance(fastStorageProvider.get(), channelMapperProvider.get());
  }

  public static TextMessageFactory_Factory create(Provider<FastStorage> fastStorageProvider,
      Provider<ChannelResponseToChannelMapper> channelMapperProvider) {
    return new TextMessageFactory_Factory(fastStorageProvider, channelMapperProvider);
  }

  public static TextMessageFactory newInstance(FastStorage fastStorage,
      ChannelResponseToChannelMapper channelMapper) {
    // Lets code that already holds both dependencies build the factory without going through
    // providers.
    return new TextMessageFactory(fastStorage, channelMapper);
  }
}
