/*
 * Defines the actions the emoji suggestion view model accepts: a text-and-cursor update, the full
 * emoji list together with the current input, and a tap on one emoji.
 */
package com.zenlalin.android.feature.chat.emoji.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.emoji.Emoji

sealed interface EmojiWhispererUiAction : UiAction {
    data class Filter(val query: String, val cursorPosition: Int) : EmojiWhispererUiAction
    data class ProvideData(val emojis: List<Emoji>, val messageInput: String, val cursorPosition: Int) : EmojiWhispererUiAction
    data class OnEmojiClicked(val emoji: Emoji) : EmojiWhispererUiAction
}
