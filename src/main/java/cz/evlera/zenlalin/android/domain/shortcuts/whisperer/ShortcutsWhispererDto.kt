/*
 * Whisperer state: display type and offered shortcuts, defaulting to NONE and an empty list.
 */
package cz.evlera.zenlalin.android.domain.shortcuts.whisperer

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut

data class ShortcutsWhispererDto(
    val type: ShortcutsWhispererType = ShortcutsWhispererType.NONE,
    val shortcuts: List<Shortcut> = listOf()
)
