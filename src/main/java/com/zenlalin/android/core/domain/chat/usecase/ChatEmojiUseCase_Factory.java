/*
 * Supplies ChatEmojiUseCase objects from an EmojiRepository and an EmojiParseQueryUseCase, the
 * latter a use case in the same package. Both are resolved only when get() runs.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.emoji.EmojiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEmojiUseCase_Factory implements Factory<ChatEmojiUseCase> {
  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider;

  public ChatEmojiUseCase_Factory(Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.emojiParseQueryUseCaseProvider = emojiParseQueryUseCaseProvider;
  }

  @Override
  public ChatEmojiUseCase get() {
    // The repository is obtained before the parse-query use case. Each call builds a new
    // ChatEmojiUseCase.
    return newInstance(emojiRepositoryProvider.get(), emojiParseQueryUseCaseProvider.get());
  }

  public static ChatEmojiUseCase_Factory create(Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    // create only stores the two providers, so building this supplier triggers no repository or
    // parser construction.
    return new ChatEmojiUseCase_Factory(emojiRepositoryProvider, emojiParseQueryUseCaseProvider);
  }

  public static ChatEmojiUseCase newInstance(EmojiRepository emojiRepository,
      EmojiParseQueryUseCase emojiParseQueryUseCase) {
    return new ChatEmojiUseCase(emojiRepository, emojiParseQueryUseCase);
  }
}
