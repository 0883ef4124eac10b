/*
 * Replaces emoji shortcodes and emoticons typed just before the cursor with their emoji. After
 * each edit, the text up to the cursor is checked for a trailing :shortcode: first, then for an
 * emoticon followed by a space. Any match is swapped in place and the cursor is moved after it.
 */
package com.zenlalin.android.feature.chat.chatarea

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class EmojiTextWatcher(
    private val editText: EditText,
    private val emojiShortcodesMap: Map<String, String>,
    private val emoticonsMap: Map<String, String>
) : TextWatcher {

    /**
     * Set while this watcher edits the text itself, so the afterTextChanged call caused by its own
     * replace is ignored.
     */
    private var selfChange = false

    // Longest emoticons first so that longer ones win over their prefixes
    private val emoticonRegex: Regex by lazy {
        val escapedKeys = emoticonsMap.keys
            .sortedByDescending { it.length }
            .joinToString("|") { Regex.escape(it) }
        // The trailing space plus $ means an emoticon converts only once a space is typed after
        // it; group 1 captures the emoticon alone for the map lookup.
        Regex("($escapedKeys) $")
    }

    private val shortcodeRegex = Regex(":([a-zA-Z0-9_+-]+):$")

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return

        val cursorPos = editText.selectionEnd
        // A cursor at 0 or no selection (-1) leaves nothing before it to convert.
        if (cursorPos <= 0) return

        val textUpToCursor = s.toString().substring(0, cursorPos)

        var replacement: String? = null
        var matchLength = 0

        val shortcodeMatch = shortcodeRegex.find(textUpToCursor)
        if (shortcodeMatch != null) {
            // Lookup is lowercased, so :Smile: finds the :smile: key; the whole match, colons
            // included, gets replaced.
            val code = shortcodeMatch.value.lowercase()
            replacement = emojiShortcodesMap[code]
            matchLength = code.length
        }

        // Shortcodes win over emoticons, and an unknown shortcode falls through to the emoticon
        // check.
        if (replacement == null) {
            val emoticonMatch = emoticonRegex.find(textUpToCursor)
            if (emoticonMatch != null) {
                val emoji = emoticonMatch.groupValues[1]
                // The typed space is part of the match, so it is put back after the emoji.
                replacement = "${emoticonsMap[emoji]} "
                matchLength = emoticonMatch.value.length
            }
        }

        if (replacement != null) {
            selfChange = true
            try {
                // With the cursor at 10 and a 7-character match, characters 3 through 9 are
                // replaced and the cursor lands after the replacement.
                val start = cursorPos - matchLength
                s.replace(start, cursorPos, replacement!!)
                editText.setSelection(start + replacement!!.length)
            } finally {
                selfChange = false
            }
        }
    }
}
