/*
 * Pairs a shortcode with an emoji string; unlike Emoji, it is not Parcelable.
 */
package com.zenlalin.android.core.data.emoji

data class EmojiGroup(
    val shortcode: String,
    val emoji: String
)
