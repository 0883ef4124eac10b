/*
 * Produces the ChatDataContainer for injection by resolving a ChatDataContainerProvider and
 * passing it to UtilModule, whose result is null-checked. The container therefore comes from the
 * module method and not from a constructor call in this factory.
 */
package com.zenlalin.android.core.di.util;

import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.ChatDataContainerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideChatDataContainer$core_productionReleaseFactory implements Factory<ChatDataContainer> {
  private final Provider<ChatDataContainerProvider> chatDataContainerProvider;

  public UtilModule_ProvideChatDataContainer$core_productionReleaseFactory(Provider<ChatDataContainerProvider> chatDataContainerProvider) {
    this.chatDataContainerProvider = chatDataContainerProvider;
  }

  @Override
  public ChatDataContainer get() {
    // A fresh provider lookup and module call happen on every get(), and this factory stores
    // nothing between calls.
    return provideChatDataContainer$core_productionRelease(chatDataContainerProvider.get());
  }

  public static UtilModule_ProvideChatDataContainer$core_productionReleaseFactory create(
      Provider<ChatDataContainerProvider> chatDataContainerProvider) {
    return new UtilModule_ProvideChatDataContainer$core_productionReleaseFactory(chatDataContainerProvider);
  }

  public static ChatDataContainer provideChatDataContainer$core_productionRelease(
      ChatDataContainerProvider chatDataContainerProvider) {
    // Static entry point usable without a factory instance; it throws NullPointerException if the
    // module yields null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideChatDataContainer$core_productionRelease(chatDataContainerProvider));
  }
}
