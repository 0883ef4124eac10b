/*
 * Builds the shortcut list for display: personal and team shortcuts are split by type, and each
 * group is sorted by lowercase name and decorated with cells. Each non-empty group gets its header
 * in front, with the personal group first.
 */
package cz.evlera.zenlalin.android.domain.shortcuts

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.PresentableShortcut
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutListHeader
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.util.ui.cell.decorateWithCells

fun MutableList<Shortcut>.groupSortDecorateShortcuts(): List<PresentableShortcut> {
    val groupedShortcuts = groupBy { it.type }
    // Only the two types read here reach the result. A missing group becomes an empty mutable
    // list, so it gets no header.
    val personalShortcuts = groupedShortcuts[ShortcutType.TYPE_PERSONAL].decorateShortcuts()
    val teamShortcuts = groupedShortcuts[ShortcutType.TYPE_TEAM]
        ?.sortedBy { it.name.lowercase() }
        .decorateShortcuts()

    if (personalShortcuts.isNotEmpty()) {
        personalShortcuts.add(0, ShortcutListHeader(R.string.shortcuts_header_personal))
    }

    if (teamShortcuts.isNotEmpty()) {
        teamShortcuts.add(0, ShortcutListHeader(R.string.shortcuts_header_team))
    }

    return personalShortcuts + teamShortcuts
}

fun List<Shortcut>?.decorateShortcuts() = this
    ?.sortedBy { it.name.lowercase() }
    ?.decorateWithCells()
    ?.toMutableList()
    ?: mutableListOf()
