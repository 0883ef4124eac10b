/*
 * Holds the input text that was last filtered and the emoji suggestions found for it.
 */
package com.zenlalin.android.feature.chat.emoji.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.emoji.Emoji

data class EmojiWhispererUiState(
    val query: String,
    val emojis: List<Emoji>
) : UiState
