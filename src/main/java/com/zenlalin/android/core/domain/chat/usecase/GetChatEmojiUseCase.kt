/*
 * Builds the EmojiWhispererDto for the text around the cursor. It extracts the emoji query at the
 * cursor and, for queries that start with a colon and are longer than two characters, returns up
 * to five emojis whose shortcode starts with the query. It also passes through the repository's
 * emoji maps.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.emoji.EmojiMaps
import com.zenlalin.android.core.domain.EmojiWhispererDto
import com.zenlalin.android.core.repository.emoji.EmojiRepository
import javax.inject.Inject

class GetChatEmojiUseCase @Inject constructor(
        private val emojiRepository: EmojiRepository,
        private val emojiParseQueryUseCase: EmojiParseQueryUseCase,
) {
    fun getEmojiWhispererDto(inputText: String, cursorPosition: Int): EmojiWhispererDto {
        val emojiQuery = emojiParseQueryUseCase.invoke(inputText, cursorPosition)
                ?: return EmojiWhispererDto(show = false)

        // A colon plus one character, such as ":a", is too short and hides the list, while ":ab"
        // is the first query that searches.
        if (!emojiQuery.startsWith(":") || emojiQuery.length <= 2) {
            return EmojiWhispererDto(show = false)
        }

        val topEmojis = searchForTop5Emojis(emojiQuery)
        return EmojiWhispererDto(
                show = topEmojis.isNotEmpty(),
                emojis = topEmojis
        )
    }

    /**
     * Unlike filterEmojisByStartWith, this match is case-sensitive and compares the whole query,
     * leading colon included, against the shortcode.
     */
    private fun searchForTop5Emojis(name: String) = emojiRepository.emojis.filter { emoji ->
        emoji.shortcode.startsWith(name)
    }.take(5).toList()

    fun getEmojiMaps(): EmojiMaps {
        return emojiRepository.getEmojiMaps()
    }
}
