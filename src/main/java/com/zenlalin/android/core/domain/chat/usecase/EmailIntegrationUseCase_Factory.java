/*
 * Builds EmailIntegrationUseCase objects for Dagger from a stored chat repository provider. The
 * provider is resolved lazily, in get.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.chat.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailIntegrationUseCase_Factory implements Factory<EmailIntegrationUseCase> {

  private final Provider<IChatRepository> chatRepositoryProvider;

  public EmailIntegrationUseCase_Factory(Provider<IChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public EmailIntegrationUseCase get() {
    // One provider lookup and one new use case per call; nothing is kept between calls.
    return newInstance(chatRepositoryProvider.get());
  }

  public static EmailIntegrationUseCase_Factory create(
      Provider<IChatRepository> chatRepositoryProvider) {
    return new EmailIntegrationUseCase_Factory(chatRepositoryProvider);
  }

  public static EmailIntegrationUseCase newInstance(IChatRepository chatRepository) {
    return new EmailIntegrationUseCase(chatRepository);
  }
}
