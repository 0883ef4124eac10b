/*
 * Turns the text typed so far into the next state of the shortcut suggestion list. Empty text
 * resets the state to NONE, text starting with '.' opens or narrows the list, and any other text
 * gives null. Each call returns a copy of the state it was given, so the caller must pass back the
 * last returned state for the NONE/PARTIAL steps to follow on.
 */
package com.zenlalin.android.core.domain.shortcuts.whisperer

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.util.extensions.startWithIgnoreCases
import javax.inject.Inject

// shortcut and user input

class ShortcutWhispererUseCase @Inject constructor() {

    fun getShortcutDto(
        text: String,
        shortcutsWhispererDto: ShortcutsWhispererDto,
        allShortcuts: List<Shortcut>,
    ): ShortcutsWhispererDto? {
        return when {
            text.isEmpty() -> {
                // Only the type is reset; the copy keeps the previous shortcuts list.
                textIsEmpty(shortcutsWhispererDto)
            }
            text.getOrNull(0) == '.' -> {
                dotIsWrittenAtFirstPlace(text, shortcutsWhispererDto, allShortcuts)
            }
            else -> {
                null
            }
        }
    }

    private fun textIsEmpty(shortcutsWhispererDto: ShortcutsWhispererDto): ShortcutsWhispererDto {
        return shortcutsWhispererDto.copy(type = ShortcutsWhispererType.NONE)
    }

    /**
     * The branch is chosen by text length and the previous type. A lone '.' shows every shortcut,
     * and a longer text shows the shortcuts whose name matches what follows the dot. FULL, and any
     * case not listed, falls to the last branch and gives null.
     */
    private fun dotIsWrittenAtFirstPlace(
        text: String,
        shortcutsWhispererDto: ShortcutsWhispererDto,
        allShortcuts: List<Shortcut>,
    ): ShortcutsWhispererDto? {
        return when {
            // just text is dot
            text.length == 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.NONE -> {
                shortcutsWhispererDto.copy(
                    type = ShortcutsWhispererType.PARTIAL,
                    shortcuts = allShortcuts
                )
            }
            text.length == 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.PARTIAL -> {
                shortcutsWhispererDto.copy(
                    shortcuts = allShortcuts
                )
            }
            // user enter text
            text.length > 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.NONE -> {
                // When no list is open yet, no match gives null. For example, '.zz' with no name
                // matching 'zz' opens nothing.
                val filteredShortcuts = filterShortcuts(allShortcuts, text)
                if (filteredShortcuts.isNotEmpty()) {
                    shortcutsWhispererDto.copy(
                        type = ShortcutsWhispererType.PARTIAL,
                        shortcuts = filteredShortcuts,
                    )
                } else {
                    null
                }
            }
            text.length > 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.PARTIAL -> {
                val filteredShortcuts = filterShortcuts(allShortcuts, text)
                if (filteredShortcuts.isNotEmpty()) {
                    shortcutsWhispererDto.copy(
                        type = ShortcutsWhispererType.PARTIAL,
                        shortcuts = filteredShortcuts,
                    )
                } else {
                    // When a list is open and nothing matches, it closes by switching to NONE, and
                    // the earlier shortcuts stay in the copy.
                    shortcutsWhispererDto.copy(
                        type = ShortcutsWhispererType.NONE
                    )
                }
            }
            else -> {
                null
            }
        }
    }

    private fun filterShortcuts(
        shortcuts: List<Shortcut>,
        text: String,
    ): List<Shortcut> {
        // Drops the leading '.', so '.he' filters by 'he' through startWithIgnoreCases. An empty
        // remainder returns the list unfiltered.
        val startIndex = 1
        val endIndex = text.length
        val substring = text.substring(startIndex, endIndex)
        return if (substring.isNotEmpty()) {
            shortcuts.filter { it.name.startWithIgnoreCases(substring) }
        } else {
            shortcuts
        }
    }
}
