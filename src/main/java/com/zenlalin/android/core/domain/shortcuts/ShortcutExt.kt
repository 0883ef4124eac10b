/*
 * Turns a flat shortcut list into display rows: shortcuts are grouped by type, each group is
 * sorted by lowercase name and run through decorateWithCells, and each non-empty group gets a
 * header row. Personal rows always come before team rows, and shortcuts of any other type are left
 * out.
 */
package com.zenlalin.android.core.domain.shortcuts

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.shortcuts.PresentableShortcut
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutListHeader
import com.zenlalin.android.core.data.shortcuts.ShortcutType

fun List<Shortcut>.groupSortDecorateShortcuts(): List<PresentableShortcut> {
    val shortcutsByType = this.groupBy { it.type }

    val sortedPersonalShortcuts = shortcutsByType[ShortcutType.TYPE_PERSONAL].decorateShortcuts()
    val sortedTeamShortcuts = shortcutsByType[ShortcutType.TYPE_TEAM]
        ?.sortedBy { it.name.lowercase() }.decorateShortcuts()

    // The header goes in at index 0 only when the group has rows, so an empty group shows no
    // header at all.
    if (sortedPersonalShortcuts.isNotEmpty())
        sortedPersonalShortcuts.add(0, ShortcutListHeader(R.string.shortcuts_header_personal))

    if (sortedTeamShortcuts.isNotEmpty())
        sortedTeamShortcuts.add(0, ShortcutListHeader(R.string.shortcuts_header_team))

    return sortedPersonalShortcuts + sortedTeamShortcuts
}

/**
 * A null receiver, as when groupBy produced no entry for a type, yields an empty list; the result
 * is mutable so a header can be inserted.
 */
fun List<Shortcut>?.decorateShortcuts(): MutableList<PresentableShortcut> {
    return this?.sortedBy { it.name.lowercase() }?.decorateWithCells()?.toMutableList()
        ?: mutableListOf()
}
