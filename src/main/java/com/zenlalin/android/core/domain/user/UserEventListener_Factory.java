/*
 * Produces UserEventListener objects for Dagger by combining a MessageRelay with the user and app
 * config use cases. The three providers are stored at construction and resolved only when get is
 * called, in the order relay, user use case, app config use case. newInstance then passes the
 * three values to the constructor, and callers can also use it directly with ready objects.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventListener_Factory implements Factory<UserEventListener> {
  private final Provider<MessageRelay> messageRelayProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public UserEventListener_Factory(Provider<MessageRelay> messageRelayProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.messageRelayProvider = messageRelayProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  /**
   * Each call returns a separate listener, since nothing is cached here.
   */
  @Override
  public UserEventListener get() {
    return newInstance(messageRelayProvider.get(), userUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static UserEventListener_Factory create(Provider<MessageRelay> messageRelayProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new UserEventListener_Factory(messageRelayProvider, userUseCaseProvider, appConfigUseCaseProvider);
  }

  public static UserEventListener newInstance(MessageRelay messageRelay, UserUseCase userUseCase,
      AppConfigUseCase appConfigUseCase) {
    return new UserEventListener(messageRelay, userUseCase, appConfigUseCase);
  }
}
