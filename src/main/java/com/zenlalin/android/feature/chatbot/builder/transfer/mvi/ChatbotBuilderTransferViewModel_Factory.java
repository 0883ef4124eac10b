/*
 * Builds ChatbotBuilderTransferViewModel instances for Dagger from a single IAnalyticsCollector
 * provider. The constructor only stores the provider. Each get call asks the provider for a
 * collector and passes it to newInstance, which calls the view model constructor, so every call
 * returns a new view model.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatbotBuilderTransferViewModel_Factory implements Factory<ChatbotBuilderTransferViewModel> {
  /**
   * Kept as a provider rather than a value so the collector is fetched when get runs, not when the
   * factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  public ChatbotBuilderTransferViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
  }

  @Override
  public ChatbotBuilderTransferViewModel get() {
    return newInstance(analyticsCollectorProvider.get());
  }

  public static ChatbotBuilderTransferViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider) {
    return new ChatbotBuilderTransferViewModel_Factory(analyticsCollectorProvider);
  }

  /**
   * Static, so code that already holds a collector can build the view model without going through
   * a provider.
   */
  public static ChatbotBuilderTransferViewModel newInstance(
      IAnalyticsCollector analyticsCollector) {
    return new ChatbotBuilderTransferViewModel(analyticsCollector);
  }
}
