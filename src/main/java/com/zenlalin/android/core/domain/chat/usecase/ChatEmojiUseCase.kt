/*
 * Supports emoji input by suggesting emojis for a colon query at the cursor, exposing the emoji
 * maps, and turning a trailing emoticon into an emoji. Query extraction is delegated to
 * EmojiParseQueryUseCase, and the matches come from the repository's emoji list.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.emoji.EmojiMaps
import com.zenlalin.android.core.domain.EmojiWhispererDto
import com.zenlalin.android.core.repository.emoji.EmojiRepository
import javax.inject.Inject

class ChatEmojiUseCase @Inject constructor(
    private val emojiRepository: EmojiRepository,
    private val emojiParseQueryUseCase: EmojiParseQueryUseCase
) {

    fun getEmojiWhispererDto(inputText: String, cursorPosition: Int): EmojiWhispererDto {
        val startsWith = emojiParseQueryUseCase.invoke(inputText, cursorPosition)
        return startsWith?.let {
            // The query must start with ":" and be longer than MIN_QUERY_TO_SEARCH, so ":sm" (3
            // chars) searches while ":s" does not.
            if (it.startsWith(":") && it.length > MIN_QUERY_TO_SEARCH) {
                val filteredEmojis = emojiRepository.emojis.filterEmojisByStartWith(it)
                // The first flag is true only when at least one emoji matched.
                EmojiWhispererDto(filteredEmojis.isNotEmpty(), filteredEmojis)
            } else {
                EmojiWhispererDto(false)
            }
        } ?: EmojiWhispererDto(false)
    }

    fun getEmojiMaps(): EmojiMaps {
        return emojiRepository.getEmojiMaps()
    }

    /**
     * Replaces an emoticon at the end of the text with its emoji representation.
     */
    fun enhanceForEmojis(text: String): String {
        var returnText = text
        // Map iteration order decides which emoticon wins when several keys end the text, because
        // the first match is replaced and the loop stops, giving at most one replacement.
        for ((key, emojiMapValue) in emojiRepository.getEmojiMaps().emoticonMap) {
            if (returnText.endsWith(key)) {
                val lastIndexOfKey = returnText.lastIndexOf(key)
                if (lastIndexOfKey != -1 && lastIndexOfKey + key.length == returnText.length) {
                    // Only the trailing key is swapped, so "hi :)" with key ":)" becomes "hi "
                    // followed by the mapped value.
                    returnText = returnText.replaceRange(lastIndexOfKey, lastIndexOfKey + key.length, emojiMapValue)
                    break
                }
            }
        }
        return returnText
    }

    companion object {
        private const val MIN_QUERY_TO_SEARCH = 2
    }
}
