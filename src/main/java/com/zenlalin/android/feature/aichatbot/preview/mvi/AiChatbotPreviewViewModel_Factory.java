package com.zenlalin.android.feature.aichatbot.preview.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase;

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
public final class AiChatbotPreviewViewModel_Factory implements Factory<AiChatbotPreviewViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  public AiChatbotPreviewViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
  }

  @Override
  public AiChatbotPreviewViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), usageGetUseCaseProvider.get(), widgetLivePreviewUseCaseProvider.get());
  }

  public static AiChatbotPreviewViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider) {
    return new AiChatbotPreviewViewModel_Factory(analyticsCollectorProvider, usageGetUseCaseProvider, widgetLivePreviewUseCaseProvider);
  }

  public static AiChatbotPreviewViewModel newInstance(IAnalyticsCollector analyticsCollector,
      UsageGetUseCase usageGetUseCase, WidgetLivePreviewUseCase widgetLivePreviewUseCase) {
    return new AiChatbotPreviewViewModel(analyticsCollector, usageGetUseCase, widgetLivePreviewUseCase);
  }
}
