package com.zenlalin.android.core.domain.chat.usecase

import javax.inject.Inject

class EmojiParseQueryUseCase @Inject constructor() {

    companion object {
        private const val EMOJI_PREFIX = ':'
    }

    /**
     * Returns the text from the last emoji prefix before the cursor up to the cursor,
     * or null when there is no prefix before the cursor.
     */
    fun invoke(
        input: String,
        cursorPosition: Int
    ): String? {
        var end: Int = -1
        // Starts at cursorPosition - 1. substring throws when cursorPosition is outside
        // 0..input.length.
        var cursor = input.substring(0, cursorPosition).length - 1
        while (cursor >= 0) {
            if (input[cursor] == EMOJI_PREFIX) {
                end = cursor
                break
            }
            cursor--
        }
        if (end == -1) {
            return null
        }
        // The result includes the prefix. For example, "hi :sm" with the cursor at 6 gives ":sm",
        // and a cursor at 0 gives null.
        return input.substring(end, cursorPosition)
    }
}
