/*
 * Filters emojis whose shortcode begins with the query, ignoring case, and keeps only the first
 * takeCount matches when a count is given.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.emoji.Emoji

fun List<Emoji>.filterEmojisByStartWith(query: String, takeCount: Int? = null): List<Emoji> {
    return this.asSequence()
            .filter { emoji -> emoji.shortcode.startsWith(query, ignoreCase = true) }
            .let { seq ->
                takeCount?.let {
                    // A null takeCount keeps every match, and a negative one makes take throw.
                    seq.take(takeCount)
                } ?: seq
            }
            .toList()
}
