/*
 * Dagger Factory that builds ChatbotBuilderInteractionEditViewModel objects. It keeps one Provider
 * for each constructor argument. On every get() call it reads a Context and an IAnalyticsCollector
 * from those providers and hands them to newInstance, which calls the constructor. create() only
 * wraps the providers, and newInstance can be called directly when both values are already at
 * hand.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit;

import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotBuilderInteractionEditViewModel_Factory implements Factory<ChatbotBuilderInteractionEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public ChatbotBuilderInteractionEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ChatbotBuilderInteractionEditViewModel get() {
    // The providers are read on each call rather than cached in the factory, so every view model
    // gets whatever instances the providers return at that moment.
    return newInstance(contextProvider.get(), analyticsCollectorProvider.get());
  }

  public static ChatbotBuilderInteractionEditViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new ChatbotBuilderInteractionEditViewModel_Factory(contextProvider, analyticsCollectorProvider);
  }

  public static ChatbotBuilderInteractionEditViewModel newInstance(Context context,
      IAnalyticsCollector analyticsCollector) {
    return new ChatbotBuilderInteractionEditViewModel(context, analyticsCollector);
  }
}
