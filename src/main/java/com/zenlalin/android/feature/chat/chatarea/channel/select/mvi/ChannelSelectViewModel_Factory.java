/*
 * Builds ChannelSelectViewModel instances for Dagger from three providers, one per constructor
 * dependency: analytics collector, channel select use case and chat data container. The
 * constructor and create only store the providers. get asks each provider for a value in that
 * order and passes all three to newInstance, which calls the view model constructor.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.usecase.ChannelSelectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelSelectViewModel_Factory implements Factory<ChannelSelectViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChannelSelectUseCase> channelSelectUseCaseProvider;

  private final Provider<ChatDataContainer> chatDataContainerProvider;

  public ChannelSelectViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChannelSelectUseCase> channelSelectUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.channelSelectUseCaseProvider = channelSelectUseCaseProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
  }

  @Override
  public ChannelSelectViewModel get() {
    // The factory keeps no view model of its own; each get call queries the three providers again
    // and returns a newly constructed instance.
    return newInstance(analyticsCollectorProvider.get(), channelSelectUseCaseProvider.get(), chatDataContainerProvider.get());
  }

  public static ChannelSelectViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChannelSelectUseCase> channelSelectUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider) {
    return new ChannelSelectViewModel_Factory(analyticsCollectorProvider, channelSelectUseCaseProvider, chatDataContainerProvider);
  }

  // Static entry for callers that already hold the dependencies. The parameter types differ, so
  // any change to the view model constructor's order must be mirrored here for the code to
  // compile.
  public static ChannelSelectViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChannelSelectUseCase channelSelectUseCase, ChatDataContainer chatDataContainer) {
    return new ChannelSelectViewModel(analyticsCollector, channelSelectUseCase, chatDataContainer);
  }
}
