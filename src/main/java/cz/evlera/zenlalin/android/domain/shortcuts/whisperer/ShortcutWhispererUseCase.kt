package cz.evlera.zenlalin.android.domain.shortcuts.whisperer

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.util.extensions.startWithIgnoreCases
import javax.inject.Inject

class ShortcutWhispererUseCase @Inject constructor() {

    /**
     * Method determines whisperer dto object for next whisperer state.
     * If method returns null, no action should be done after this processing.
     */
    fun getShortcutDto(
        text: String,
        shortcutsWhispererDto: ShortcutsWhispererDto,
        allShortcuts: List<Shortcut>
    ): ShortcutsWhispererDto? {
        // Only text starting with '.' drives the whisperer. Any other non-empty text returns null
        // and leaves the state as it is.
        return when {
            text.isEmpty() -> {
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

    /**
     * Empty text always resets to NONE but keeps the previous shortcuts list.
     */
    private fun textIsEmpty(shortcutsWhispererDto: ShortcutsWhispererDto): ShortcutsWhispererDto {
        // we have edited after dot char or user has removed the text completely
        return shortcutsWhispererDto.copy(
            type = ShortcutsWhispererType.NONE
        )
    }

    private fun dotIsWrittenAtFirstPlace(
        text: String,
        shortcutsWhispererDto: ShortcutsWhispererDto,
        allShortcuts: List<Shortcut>
    ) : ShortcutsWhispererDto? {
        return when {
            text.length == 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.NONE -> {
                // we have written dot char as a first one -> all shortcuts will be shown
                shortcutsWhispererDto.copy(
                    type = ShortcutsWhispererType.PARTIAL,
                    shortcuts = allShortcuts
                )
            }
            text.length == 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.PARTIAL -> {
                // we have deleted all text after some of the shortcut chars -> all shortcuts will be again shown
                shortcutsWhispererDto.copy(shortcuts = allShortcuts)
            }
            // Here no match returns null because the state is already NONE. In PARTIAL below, no
            // match switches to NONE to hide the list.
            text.length > 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.NONE -> {
                // we have typed some characters, let's filter
                val shortcuts = filterShortcuts(allShortcuts, text)
                // if no such shortcuts were found, let's hide whisperer
                if (shortcuts.isNotEmpty()) {
                    shortcutsWhispererDto.copy(type  = ShortcutsWhispererType.PARTIAL, shortcuts = shortcuts)
                } else {
                    null
                }
            }
            text.length > 1 && shortcutsWhispererDto.type == ShortcutsWhispererType.PARTIAL -> {
                val shortcuts = filterShortcuts(allShortcuts, text)
                if (shortcuts.isNotEmpty()) {
                    // there found some shortcuts after filtering, let's show them
                    shortcutsWhispererDto.copy(type = ShortcutsWhispererType.PARTIAL, shortcuts = shortcuts)
                } else {
                    // we have no results, let's hide whisperer
                    shortcutsWhispererDto.copy(type = ShortcutsWhispererType.NONE)
                }
            }
            else -> {
                // A FULL state matches none of the branches above and ends here.
                null
            }
        }
    }

    private fun filterShortcuts(shortcuts: List<Shortcut>, text: String): List<Shortcut> {
        // The leading dot is dropped, so ".ab" searches for names starting with "ab".
        val searchedText = text.substring(1, text.length)
        return if (searchedText.isNotEmpty()) {
            shortcuts.filter { it.name.startWithIgnoreCases(searchedText) }
        } else {
            shortcuts
        }
    }
}
