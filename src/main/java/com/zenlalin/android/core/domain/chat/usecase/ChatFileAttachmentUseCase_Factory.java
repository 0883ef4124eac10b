/*
 * Supplies ChatFileAttachmentUseCase instances to Dagger from a single AppConfigUseCase provider,
 * which is resolved afresh on every get().
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.user.AppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFileAttachmentUseCase_Factory implements Factory<ChatFileAttachmentUseCase> {
  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public ChatFileAttachmentUseCase_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ChatFileAttachmentUseCase get() {
    return newInstance(appConfigUseCaseProvider.get());
  }

  public static ChatFileAttachmentUseCase_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new ChatFileAttachmentUseCase_Factory(appConfigUseCaseProvider);
  }

  /**
   * Builds the use case from an already-resolved AppConfigUseCase, so a caller that already holds
   * one can skip the provider. get() uses this same path.
   */
  public static ChatFileAttachmentUseCase newInstance(AppConfigUseCase appConfigUseCase) {
    return new ChatFileAttachmentUseCase(appConfigUseCase);
  }
}
