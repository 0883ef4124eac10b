/*
 * Builds IsWhatsAppChannelAvailableUseCase instances from a ChatRepository provider. The
 * constructor stores the provider. Each get call fetches a repository from it and passes it to
 * newInstance, which calls the use case constructor. The static create is an alternative to the
 * constructor.
 */
package com.zenlalin.android.feature.notifications.email;

import com.zenlalin.android.core.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWhatsAppChannelAvailableUseCase_Factory implements Factory<IsWhatsAppChannelAvailableUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public IsWhatsAppChannelAvailableUseCase_Factory(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public IsWhatsAppChannelAvailableUseCase get() {
    // The provider is asked again on each call, so whether two use cases share one repository
    // depends on how that provider is bound.
    return newInstance(chatRepositoryProvider.get());
  }

  public static IsWhatsAppChannelAvailableUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new IsWhatsAppChannelAvailableUseCase_Factory(chatRepositoryProvider);
  }

  /**
   * Passes the repository straight to the use case constructor without checks.
   */
  public static IsWhatsAppChannelAvailableUseCase newInstance(ChatRepository chatRepository) {
    return new IsWhatsAppChannelAvailableUseCase(chatRepository);
  }
}
