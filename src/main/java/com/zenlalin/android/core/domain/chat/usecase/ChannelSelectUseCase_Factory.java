/*
 * Supplies ChannelSelectUseCase objects built around a ChatDataContainer, the same container type
 * that ChatInitUseCase and ChatMessagesFetchUseCase receive. Whether they share one container
 * depends on how its binding is scoped.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.chat.ChatDataContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSelectUseCase_Factory implements Factory<ChannelSelectUseCase> {
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  public ChannelSelectUseCase_Factory(Provider<ChatDataContainer> chatDataContainerProvider) {
    this.chatDataContainerProvider = chatDataContainerProvider;
  }

  @Override
  public ChannelSelectUseCase get() {
    // Each call resolves the container again and returns a new use case.
    return newInstance(chatDataContainerProvider.get());
  }

  public static ChannelSelectUseCase_Factory create(
      Provider<ChatDataContainer> chatDataContainerProvider) {
    return new ChannelSelectUseCase_Factory(chatDataContainerProvider);
  }

  public static ChannelSelectUseCase newInstance(ChatDataContainer chatDataContainer) {
    return new ChannelSelectUseCase(chatDataContainer);
  }
}
