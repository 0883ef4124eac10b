/*
 * Declares the one injection method that supplies EmojiWhispererFragment's dependencies.
 */
package com.zenlalin.android.feature.chat.emoji;

public interface EmojiWhispererFragment_GeneratedInjector {
  void injectEmojiWhispererFragment(EmojiWhispererFragment emojiWhispererFragment);
}
