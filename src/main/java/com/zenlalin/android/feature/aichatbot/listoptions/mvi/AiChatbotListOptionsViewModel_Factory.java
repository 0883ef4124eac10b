package com.zenlalin.android.feature.aichatbot.listoptions.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;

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
public final class AiChatbotListOptionsViewModel_Factory implements Factory<AiChatbotListOptionsViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  public AiChatbotListOptionsViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
  }

  @Override
  public AiChatbotListOptionsViewModel get() {
    return newInstance(analyticsCollectorProvider.get(), chatbotUseCaseProvider.get());
  }

  public static AiChatbotListOptionsViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider) {
    return new AiChatbotListOptionsViewModel_Factory(analyticsCollectorProvider, chatbotUseCaseProvider);
  }

  public static AiChatbotListOptionsViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatbotUseCase chatbotUseCase) {
    return new AiChatbotListOptionsViewModel(analyticsCollector, chatbotUseCase);
  }
}
