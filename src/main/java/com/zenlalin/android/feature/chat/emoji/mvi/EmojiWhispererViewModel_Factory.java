/*
 * Builds EmojiWhispererViewModel instances from three Providers: an analytics collector, a chat
 * data container and an emoji query parser. Callers get the factory from create(), keep it, and
 * call get() whenever they need a view model. Each get() resolves all three Providers and passes
 * the results to newInstance(). Code that already holds the three objects can call newInstance()
 * directly and skip the Providers.
 */
package com.zenlalin.android.feature.chat.emoji.mvi;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.usecase.EmojiParseQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiWhispererViewModel_Factory implements Factory<EmojiWhispererViewModel> {
  /**
   * The Providers are stored unresolved, so dependencies are looked up when a view model is built,
   * not when the factory is built.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider;

  public EmojiWhispererViewModel_Factory(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.emojiParseQueryUseCaseProvider = emojiParseQueryUseCaseProvider;
  }

  @Override
  public EmojiWhispererViewModel get() {
    // Every call returns a new view model, because newInstance always runs the constructor. The
    // arguments go in constructor order: analytics, chat container, parser.
    return newInstance(analyticsCollectorProvider.get(), chatDataContainerProvider.get(), emojiParseQueryUseCaseProvider.get());
  }

  public static EmojiWhispererViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    return new EmojiWhispererViewModel_Factory(analyticsCollectorProvider, chatDataContainerProvider, emojiParseQueryUseCaseProvider);
  }

  /**
   * A static method, so get() and callers with dependencies already in hand share the same single
   * constructor call.
   */
  public static EmojiWhispererViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatDataContainer chatDataContainer, EmojiParseQueryUseCase emojiParseQueryUseCase) {
    return new EmojiWhispererViewModel(analyticsCollector, chatDataContainer, emojiParseQueryUseCase);
  }
}
