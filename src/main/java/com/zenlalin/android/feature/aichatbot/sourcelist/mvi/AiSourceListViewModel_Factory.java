package com.zenlalin.android.feature.aichatbot.sourcelist.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceListener;
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiSourceListViewModel_Factory implements Factory<AiSourceListViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AiSourceListener> aiSourceListenerProvider;

  private final Provider<AiSourceContainer> aiSourceContainerProvider;

  private final Provider<AiSourceUseCase> aiSourceUseCaseProvider;

  public AiSourceListViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceListener> aiSourceListenerProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.aiSourceListenerProvider = aiSourceListenerProvider;
    this.aiSourceContainerProvider = aiSourceContainerProvider;
    this.aiSourceUseCaseProvider = aiSourceUseCaseProvider;
  }

  @Override
  public AiSourceListViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), aiSourceListenerProvider.get(), aiSourceContainerProvider.get(), aiSourceUseCaseProvider.get());
  }

  public static AiSourceListViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceListener> aiSourceListenerProvider,
      Provider<AiSourceContainer> aiSourceContainerProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider) {
    return new AiSourceListViewModel_Factory(analyticsCollectorProvider, aiSourceListenerProvider, aiSourceContainerProvider, aiSourceUseCaseProvider);
  }

  public static AiSourceListViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AiSourceListener sourceListener, AiSourceContainer aiSourceContainer,
      AiSourceUseCase aiSourceUseCase) {
    return new AiSourceListViewModel(analyticsCollector, sourceListener, aiSourceContainer, aiSourceUseCase);
  }
}
