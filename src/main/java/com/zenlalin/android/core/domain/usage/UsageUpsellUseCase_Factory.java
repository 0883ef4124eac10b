/*
 * Supplies UsageUpsellUseCase objects from three providers: an Android Context, an
 * AiReplyAssistantUseCase and a UsageGetUseCase. Each get() resolves all three and passes them to
 * newInstance, the only place that calls the constructor. create only stores providers and defers
 * every lookup until get().
 */
package com.zenlalin.android.core.domain.usage;

import android.content.Context;

import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageUpsellUseCase_Factory implements Factory<UsageUpsellUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public UsageUpsellUseCase_Factory(Provider<Context> contextProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.aiReplyAssistantUseCaseProvider = aiReplyAssistantUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public UsageUpsellUseCase get() {
    // Resolves the Context, then the AI reply assistant use case, then the usage getter, in the
    // order the constructor takes them. A fresh UsageUpsellUseCase results on each call.
    return newInstance(contextProvider.get(), aiReplyAssistantUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  public static UsageUpsellUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new UsageUpsellUseCase_Factory(contextProvider, aiReplyAssistantUseCaseProvider, usageGetUseCaseProvider);
  }

  public static UsageUpsellUseCase newInstance(Context context,
      AiReplyAssistantUseCase arauc, UsageGetUseCase uguc) {
    return new UsageUpsellUseCase(context, arauc, uguc);
  }
}
