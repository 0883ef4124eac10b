/*
 * Builds ChatbotBuilderViewModel instances for Dagger from nine providers: a Context, an analytics
 * collector, feature flags, app config and five chatbot or widget use cases. The constructor or
 * create only stores the providers. Each get call then resolves all nine in declaration order and
 * hands the results to newInstance, which passes them unchanged to the view model constructor.
 * Every parameter has a distinct type, so a misordered argument fails to compile rather than
 * passing the wrong dependency.
 */
package com.zenlalin.android.feature.chatbot.builder;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAddOptionsUseCase;
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAlertBoxUseCase;
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderUseCase;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer;
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderViewModel_Factory implements Factory<ChatbotBuilderViewModel> {
  /**
   * Which Context this yields is decided by the binding behind the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  /**
   * Supplies the value newInstance receives as its featureFlags parameter.
   */
  private final Provider<FeatureFlagsContainer> featureFlagsProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  private final Provider<ChatbotBuilderUseCase> chatbotBuilderUseCaseProvider;

  private final Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider;

  private final Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider;

  private final Provider<ChatbotBuilderAlertBoxUseCase> chatbotBuilderAlertBoxUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public ChatbotBuilderViewModel_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FeatureFlagsContainer> featureFlagsProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<ChatbotBuilderUseCase> chatbotBuilderUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider,
      Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider,
      Provider<ChatbotBuilderAlertBoxUseCase> chatbotBuilderAlertBoxUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
    this.chatbotBuilderUseCaseProvider = chatbotBuilderUseCaseProvider;
    this.widgetLivePreviewUseCaseProvider = widgetLivePreviewUseCaseProvider;
    this.chatbotBuilderAddOptionsUseCaseProvider = chatbotBuilderAddOptionsUseCaseProvider;
    this.chatbotBuilderAlertBoxUseCaseProvider = chatbotBuilderAlertBoxUseCaseProvider;
  }

  /**
   * All nine providers are called on every call, and the view model is new each time. Whether the
   * resolved dependencies are shared depends on how each provider is scoped. If any provider
   * throws, no view model is built.
   */
  @Override
  public ChatbotBuilderViewModel get() {
    return newInstance(contextProvider.get(), analyticsCollectorProvider.get(), featureFlagsProvider.get(), appConfigUseCaseProvider.get(), chatbotUseCaseProvider.get(), chatbotBuilderUseCaseProvider.get(), widgetLivePreviewUseCaseProvider.get(), chatbotBuilderAddOptionsUseCaseProvider.get(), chatbotBuilderAlertBoxUseCaseProvider.get());
  }

  /**
   * Same as the constructor and caches nothing, so each call gives a separate factory.
   */
  public static ChatbotBuilderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<FeatureFlagsContainer> featureFlagsProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<ChatbotBuilderUseCase> chatbotBuilderUseCaseProvider,
      Provider<WidgetLivePreviewUseCase> widgetLivePreviewUseCaseProvider,
      Provider<ChatbotBuilderAddOptionsUseCase> chatbotBuilderAddOptionsUseCaseProvider,
      Provider<ChatbotBuilderAlertBoxUseCase> chatbotBuilderAlertBoxUseCaseProvider) {
    return new ChatbotBuilderViewModel_Factory(contextProvider, analyticsCollectorProvider, featureFlagsProvider, appConfigUseCaseProvider, chatbotUseCaseProvider, chatbotBuilderUseCaseProvider, widgetLivePreviewUseCaseProvider, chatbotBuilderAddOptionsUseCaseProvider, chatbotBuilderAlertBoxUseCaseProvider);
  }

  /**
   * Takes already-built dependencies. A new constructor parameter on ChatbotBuilderViewModel needs
   * a matching parameter here, a provider field, and an argument in both get and create.
   */
  public static ChatbotBuilderViewModel newInstance(Context context,
      IAnalyticsCollector analyticsCollector, FeatureFlagsContainer featureFlags,
      AppConfigUseCase appConfigUseCase, ChatbotUseCase chatbotUseCase,
      ChatbotBuilderUseCase chatbotBuilderUseCase, WidgetLivePreviewUseCase widgetLivePreviewUseCase,
      ChatbotBuilderAddOptionsUseCase chatbotBuilderAddOptionsUseCase,
      ChatbotBuilderAlertBoxUseCase chatbotBuilderAlertBoxUseCase) {
    return new ChatbotBuilderViewModel(context, analyticsCollector, featureFlags, appConfigUseCase, chatbotUseCase, chatbotBuilderUseCase, widgetLivePreviewUseCase, chatbotBuilderAddOptionsUseCase, chatbotBuilderAlertBoxUseCase);
  }
}
