/*
 * Supplies AiSourceUseCase instances to Dagger, resolving an IAiRepository and an
 * AiSourceContainer on every get() and passing them to the constructor.
 */
package com.zenlalin.android.core.domain.aichatbot.source;

import com.zenlalin.android.core.repository.aiassistant.IAiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiSourceUseCase_Factory implements Factory<AiSourceUseCase> {
  private final Provider<IAiRepository> aiRepositoryProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  public AiSourceUseCase_Factory(Provider<IAiRepository> aiRepositoryProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
  }

  @Override
  public AiSourceUseCase get() {
    // The repository provider is called before the container provider. Each call yields a new use
    // case, and the factory holds no built object between calls.
    return newInstance(aiRepositoryProvider.get(), aiSourceContainerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching.
   */
  public static AiSourceUseCase_Factory create(Provider<IAiRepository> aiRepositoryProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider) {
    return new AiSourceUseCase_Factory(aiRepositoryProvider, aiSourceContainerProvider);
  }

  public static AiSourceUseCase newInstance(IAiRepository aiRepository,
      AiSourceContainer aiSourceContainer) {
    return new AiSourceUseCase(aiRepository, aiSourceContainer);
  }
}
