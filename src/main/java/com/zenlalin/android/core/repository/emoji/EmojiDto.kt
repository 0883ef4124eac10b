/*
 * Pairs a list of shortcode strings with a list of integers named base.
 */
package com.zenlalin.android.core.repository.emoji

data class EmojiDto(
    val shortcodes: List<String>,
    val base: List<Int>,
)
