/*
 * Holds the suggestion state: the active mode and the shortcuts to list.
 */
package com.zenlalin.android.core.domain.shortcuts.whisperer

import com.zenlalin.android.core.data.shortcuts.Shortcut

data class ShortcutsWhispererDto(
    val type: ShortcutsWhispererType = ShortcutsWhispererType.NONE,
    val shortcuts: List<Shortcut> = listOf(),
)
