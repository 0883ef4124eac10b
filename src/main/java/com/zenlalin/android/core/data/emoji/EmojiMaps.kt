/*
 * Groups two String-to-String maps, one named for shortcodes and one for emoticons.
 */
package com.zenlalin.android.core.data.emoji

data class EmojiMaps(val shortcodeMap: Map<String, String>, val emoticonMap: Map<String, String>)
