/*
 * Pairs one item with a selected flag and a cell type, so a list of items can get backgrounds
 * based on their position.
 */
package com.zenlalin.android.common.ui.view.cellselector

import androidx.annotation.VisibleForTesting
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class CellSelectorLabel<out T>(
    val data: T,
    val isSelected: Boolean,
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override var cellType: UiCellType = UiCellType.SINGLE,
) : UiCell
