/*
 * Supplies AiSourceAddEditUseCase instances to Dagger from an AI repository provider and an
 * AiSourceContainer provider. On each get() it passes their current values to the use case
 * constructor.
 */
package com.zenlalin.android.core.domain.aichatbot;

import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer;
import com.zenlalin.android.core.repository.aiassistant.IAiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiSourceAddEditUseCase_Factory implements Factory<AiSourceAddEditUseCase> {
  private final Provider<IAiRepository> aiRepositoryProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  public AiSourceAddEditUseCase_Factory(Provider<IAiRepository> aiRepositoryProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
  }

  @Override
  public AiSourceAddEditUseCase get() {
    // Both providers are queried again on every call, so a new use case is built each time.
    // Whether it sees the same container as other users of AiSourceContainer depends on what that
    // provider returns.
    return newInstance(aiRepositoryProvider.get(), aiSourceContainerProvider.get());
  }

  public static AiSourceAddEditUseCase_Factory create(
      Provider<IAiRepository> aiRepositoryProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    return new AiSourceAddEditUseCase_Factory(aiRepositoryProvider, aiSourceContainerProvider);
  }

  public static AiSourceAddEditUseCase newInstance(IAiRepository aiRepository,
      AiSourceContainer aiSourceContainer) {
    return new AiSourceAddEditUseCase(aiRepository, aiSourceContainer);
  }
}
