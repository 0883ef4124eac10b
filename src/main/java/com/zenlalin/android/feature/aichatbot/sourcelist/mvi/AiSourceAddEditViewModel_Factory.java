package com.zenlalin.android.feature.aichatbot.sourcelist.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.aichatbot.AiSourceAddEditUseCase;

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
public final class AiSourceAddEditViewModel_Factory implements Factory<AiSourceAddEditViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<AiSourceAddEditUseCase> aiSourceAddEditUseCaseProvider;

  public AiSourceAddEditViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceAddEditUseCase> aiSourceAddEditUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.aiSourceAddEditUseCaseProvider = aiSourceAddEditUseCaseProvider;
  }

  @Override
  public AiSourceAddEditViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), aiSourceAddEditUseCaseProvider.get());
  }

  public static AiSourceAddEditViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<AiSourceAddEditUseCase> aiSourceAddEditUseCaseProvider) {
    return new AiSourceAddEditViewModel_Factory(analyticsCollectorProvider, aiSourceAddEditUseCaseProvider);
  }

  public static AiSourceAddEditViewModel newInstance(IAnalyticsCollector analyticsCollector,
      AiSourceAddEditUseCase aiSourceAddEditUseCase) {
    return new AiSourceAddEditViewModel(analyticsCollector, aiSourceAddEditUseCase);
  }
}
