/*
 * Carries a show flag and a list of emojis, which default to false and empty.
 */
package com.zenlalin.android.core.domain

import com.zenlalin.android.core.data.emoji.Emoji

data class EmojiWhispererDto(
        val show: Boolean = false,
        val emojis: List<Emoji> = listOf()
)
