/*
 * Supplies FacebookChannelUseCase instances to Dagger. Each one receives the IChatRepository that
 * the stored provider returns at the time of the get() call.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.chat.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookChannelUseCase_Factory implements Factory<FacebookChannelUseCase> {
  private final Provider<IChatRepository> chatRepositoryProvider;

  /**
   * The provider is stored without a check. A null provider surfaces as a NullPointerException on
   * the first get(), not here.
   */
  public FacebookChannelUseCase_Factory(Provider<IChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public FacebookChannelUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static FacebookChannelUseCase_Factory create(
      Provider<IChatRepository> chatRepositoryProvider) {
    return new FacebookChannelUseCase_Factory(chatRepositoryProvider);
  }

  public static FacebookChannelUseCase newInstance(IChatRepository chatRepository) {
    return new FacebookChannelUseCase(chatRepository);
  }
}
