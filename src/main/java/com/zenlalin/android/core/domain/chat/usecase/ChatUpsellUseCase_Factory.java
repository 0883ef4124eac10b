/*
 * Creates ChatUpsellUseCase objects for Dagger from a single UsageGetUseCase provider. The
 * provider is stored at construction and resolved only when get is called.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.usage.UsageGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUpsellUseCase_Factory implements Factory<ChatUpsellUseCase> {
  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public ChatUpsellUseCase_Factory(Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public ChatUpsellUseCase get() {
    // Resolves the provider on every call, so each get returns a new use case.
    return newInstance(usageGetUseCaseProvider.get());
  }

  public static ChatUpsellUseCase_Factory create(Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new ChatUpsellUseCase_Factory(usageGetUseCaseProvider);
  }

  public static ChatUpsellUseCase newInstance(UsageGetUseCase usageGetUseCase) {
    return new ChatUpsellUseCase(usageGetUseCase);
  }
}
