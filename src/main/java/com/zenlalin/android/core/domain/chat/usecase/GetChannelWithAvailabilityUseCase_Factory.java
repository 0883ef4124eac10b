/*
 * Creates GetChannelWithAvailabilityUseCase objects for Dagger from a chat repository provider.
 * The provider is held until get asks it for the repository.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.chat.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelWithAvailabilityUseCase_Factory implements Factory<GetChannelWithAvailabilityUseCase> {

  private final Provider<IChatRepository> chatRepositoryProvider;

  public GetChannelWithAvailabilityUseCase_Factory(
      Provider<IChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetChannelWithAvailabilityUseCase get() {
    // The repository is fetched on each call, and a fresh use case is wrapped around it. Two calls
    // give two distinct use cases.
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetChannelWithAvailabilityUseCase_Factory create(
      Provider<IChatRepository> chatRepositoryProvider) {
    return new GetChannelWithAvailabilityUseCase_Factory(chatRepositoryProvider);
  }

  public static GetChannelWithAvailabilityUseCase newInstance(IChatRepository chatRepository) {
    return new GetChannelWithAvailabilityUseCase(chatRepository);
  }
}
