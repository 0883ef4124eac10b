/*
 * Supplies OpenConversationEventListener objects to Dagger from a message relay, a user use case,
 * an app rating controller, the open conversations use case and a channel response mapper.
 * Providers are kept as given and resolved only in get, one call each, before newInstance runs the
 * listener constructor. Because OpenConversationsUseCase_Factory in this package produces exactly
 * the type this factory asks for, that factory can fill the openConversationsUseCaseProvider slot,
 * so building a listener can in turn build its use case.
 */
package com.zenlalin.android.core.domain.conversation.open;

import com.zenlalin.android.core.domain.rating.IAppRatingController;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationEventListener_Factory implements Factory<OpenConversationEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Keyed on the IAppRatingController interface, whereas OpenConversationsUseCase_Factory asks for
   * the concrete AppRatingController; Dagger treats these as separate keys, so each needs its own
   * binding.
   */
  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider;

  public OpenConversationEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.channelResponseToChannelMapperProvider = channelResponseToChannelMapperProvider;
  }

  @Override
  public OpenConversationEventListener get() {
    // Resolution order is relay, user, rating controller, open conversations use case, then
    // mapper; a failure in any provider leaves the later ones uncalled and no listener is built.
    return newInstance(messageRelayProvider.get(), userUseCaseProvider.get(), appRatingControllerProvider.get(), openConversationsUseCaseProvider.get(), channelResponseToChannelMapperProvider.get());
  }

  public static OpenConversationEventListener_Factory create(
      Provider<MessageRelay> messageRelayProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider) {
    return new OpenConversationEventListener_Factory(messageRelayProvider, userUseCaseProvider, appRatingControllerProvider, openConversationsUseCaseProvider, channelResponseToChannelMapperProvider);
  }

  public static OpenConversationEventListener newInstance(MessageRelay messageRelay,
      UserUseCase userUseCase, IAppRatingController appRatingController,
      OpenConversationsUseCase openConversationsUseCase,
      ChannelResponseToChannelMapper channelResponseToChannelMapper) {
    return new OpenConversationEventListener(messageRelay, userUseCase, appRatingController, openConversationsUseCase, channelResponseToChannelMapper);
  }
}
