/*
 * Shortcut list screen state: by default it has no shortcuts and is in add/edit mode.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel

import com.zenlalin.android.core.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.ui.shortcuts.list.ShortcutListMode

data class ShortcutListState(
    val shortcuts: List<Shortcut> = listOf(),
    val mode: ShortcutListMode = ShortcutListMode.ADD_EDIT
)
