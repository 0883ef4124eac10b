/*
 * Builds GetChatEmojiUseCase objects for Dagger from an emoji repository provider and an
 * EmojiParseQueryUseCase provider. The latter can be EmojiParseQueryUseCase_Factory from this
 * package. Both providers are only stored until get resolves them.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.repository.emoji.EmojiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatEmojiUseCase_Factory implements Factory<GetChatEmojiUseCase> {

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider;

  public GetChatEmojiUseCase_Factory(Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.emojiParseQueryUseCaseProvider = emojiParseQueryUseCaseProvider;
  }

  @Override
  public GetChatEmojiUseCase get() {
    // The repository is resolved before the parser. Each call builds a new use case, and the
    // parser it receives is a new object whenever the provider is that factory.
    return newInstance(emojiRepositoryProvider.get(), emojiParseQueryUseCaseProvider.get());
  }

  public static GetChatEmojiUseCase_Factory create(
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<EmojiParseQueryUseCase> emojiParseQueryUseCaseProvider) {
    return new GetChatEmojiUseCase_Factory(emojiRepositoryProvider, emojiParseQueryUseCaseProvider);
  }

  public static GetChatEmojiUseCase newInstance(EmojiRepository emojiRepository,
      EmojiParseQueryUseCase emojiParseQueryUseCase) {
    return new GetChatEmojiUseCase(emojiRepository, emojiParseQueryUseCase);
  }
}
