/*
 * Loads emoji shortcodes from a bundled raw JSON resource and keeps them in memory. syncEmojis
 * parses the resource with Moshi into EmojiGroup entries, wraps each shortcode in colons, keeps
 * the first entry per shortcode, and stores both a list and a shortcode-to-emoji map. Until that
 * Completable has run, emojis and getEmojiMaps return empty shortcode data.
 */
package com.zenlalin.android.core.repository.emoji

import android.content.res.Resources

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.core.data.emoji.EmojiGroup
import com.zenlalin.android.core.data.emoji.EmojiMaps
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmojiRepository @Inject constructor(
    moshi: Moshi,
    private val resources: Resources,
) {

    val emojis: List<Emoji>
        get() = emojiShortcodeList

    private var emojiShortcodeMap = emptyMap<String, String>()
    private var emojiShortcodeList = emptyList<Emoji>()

    private val adapter: JsonAdapter<List<EmojiGroup>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmojiGroup::class.java))

    fun syncEmojis(): Completable {
        return Completable.fromAction {
            // If fromJson returns null, orEmpty yields an empty list, so the sync replaces the
            // stored emojis with empty data instead of failing.
            resources.openRawResource(R.raw.emoji_shortcodes)
                .bufferedReader()
                .use { it.readText() }
                .let { adapter.fromJson(it) }
                .orEmpty()
                .map { emoji ->
                    Emoji(
                        shortcode = ":" + emoji.shortcode + ":",
                        emojiString = emoji.emoji
                    )
                }
                .distinctBy { it.shortcode }
                .also { emojis ->
                    emojiShortcodeList = emojis
                    // associate keeps the last value for a repeated key, but distinctBy has
                    // already left one entry per shortcode, so the map and the list agree.
                    emojiShortcodeMap = emojis.associate { it.shortcode to it.emojiString }
                }
        }
    }

    /**
     * emoticonMap is always the fixed EMOTICONS_MAP; only shortcodeMap depends on syncEmojis.
     */
    fun getEmojiMaps(): EmojiMaps = EmojiMaps(
        shortcodeMap = emojiShortcodeMap,
        emoticonMap = EMOTICONS_MAP
    )
}
