/*
 * Renders EmojiWhispererContent in the Compose tooling preview with an empty query, four sample
 * emojis sharing one glyph, and an action handler that ignores every action.
 */
package com.zenlalin.android.feature.chat.emoji

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiState

@Preview
@Composable
internal fun EmojiWhispererContentPreview() {
    EmojiWhispererContent(
        state = EmojiWhispererUiState(
            query = "",
            emojis = listOf(
                Emoji(":emoji:", "\uD83D\uDE02"),
                Emoji(
                    ":emoji1emoji1emoji1emojiemoji1emoji1emoji11emoji1:", "\uD83D\uDE02"
                ),
                Emoji(":emoji2:", "\uD83D\uDE02"),
                Emoji(":emoji3:", "\uD83D\uDE02")
            )
        ),
        dispatchUiAction = {},
    )
}
