/*
 * Pairs one selectable item with a selected flag and a cell type, which stays SINGLE until
 * decorated.
 */
package cz.evlera.zenlalin.android.util.ui.cellselector

import cz.evlera.zenlalin.android.util.ui.cell.UiCell
import cz.evlera.zenlalin.android.util.ui.cell.UiCellType

data class CellSelectorLabel<out T>(
        val data: T,
        val isSelected: Boolean,
        override var cellType: UiCellType = UiCellType.SINGLE
) : UiCell
