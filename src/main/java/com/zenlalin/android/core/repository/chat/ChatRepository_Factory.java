/*
 * Builds ChatRepository instances from eight dependencies: conversation, channel and visitor web
 * services, an AppConfigRepository, RestFastStorage, the Android ContentResolver, an
 * ImageCompressor and a DataMapperFacade. Each dependency is held as a javax.inject provider.
 * get() reads one value from every provider and passes them through newInstance to the
 * ChatRepository constructor, so each call returns a new repository. create and the constructor
 * only store the providers.
 */
package com.zenlalin.android.core.repository.chat;

import android.content.ContentResolver;

import com.zenlalin.android.core.domain.chat.ImageCompressor;
import com.zenlalin.android.core.mapper.DataMapperFacade;
import com.zenlalin.android.core.repository.appconfig.AppConfigRepository;
import com.zenlalin.android.webservice.rest.api.ChannelsWebService;
import com.zenlalin.android.webservice.rest.api.ConversationWebService;
import com.zenlalin.android.webservice.rest.api.VisitorWebService;
import com.zenlalin.android.webservice.rest.storage.RestFastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ConversationWebService> conversationWebServiceProvider;

  private final Provider<ChannelsWebService> channelsWebServiceProvider;

  /**
   * The AppConfigRepository comes from another provider rather than being built here. If the
   * provider passed in is an AppConfigRepository_Factory, each get() below also builds a new
   * AppConfigRepository, along with its own eight dependencies.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<VisitorWebService> visitorWebServiceProvider;

  private final Provider<RestFastStorage> fastStorageProvider;

  /**
   * The ContentResolver is an Android platform object passed through like the other dependencies.
   * This factory never queries it itself.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<DataMapperFacade> dataMapperFacadeProvider;

  /**
   * Only stores the eight providers. Nothing is called or null-checked until get().
   */
  public ChatRepository_Factory(Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<ChannelsWebService> channelsWebServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<VisitorWebService> visitorWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    this.conversationWebServiceProvider = conversationWebServiceProvider;
    this.channelsWebServiceProvider = channelsWebServiceProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.visitorWebServiceProvider = visitorWebServiceProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.dataMapperFacadeProvider = dataMapperFacadeProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are read in field order because Java evaluates arguments left to right. The first
    // one that throws stops the rest from being read, and no repository is created.
    return newInstance(conversationWebServiceProvider.get(), channelsWebServiceProvider.get(), appConfigRepositoryProvider.get(), visitorWebServiceProvider.get(), fastStorageProvider.get(), contentResolverProvider.get(), imageCompressorProvider.get(), dataMapperFacadeProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<ConversationWebService> conversationWebServiceProvider,
      Provider<ChannelsWebService> channelsWebServiceProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<VisitorWebService> visitorWebServiceProvider,
      Provider<RestFastStorage> fastStorageProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<DataMapperFacade> dataMapperFacadeProvider) {
    return new ChatRepository_Factory(conversationWebServiceProvider, channelsWebServiceProvider, appConfigRepositoryProvider, visitorWebServiceProvider, fastStorageProvider, contentResolverProvider, imageCompressorProvider, dataMapperFacadeProvider);
  }

  /**
   * Lets code that already holds all eight dependencies build a ChatRepository without providers.
   * get() also goes through this method, so both routes share this constructor call.
   */
  public static ChatRepository newInstance(ConversationWebService conversationWebService,
      ChannelsWebService channelsWebService, AppConfigRepository appConfigRepository,
      VisitorWebService visitorWebService, RestFastStorage fastStorage,
      ContentResolver contentResolver, ImageCompressor imageCompressor,
      DataMapperFacade dataMapperFacade) {
    return new ChatRepository(conversationWebService, channelsWebService, appConfigRepository, visitorWebService, fastStorage, contentResolver, imageCompressor, dataMapperFacade);
  }
}
