package com.zenlalin.android.common.ui.view.cell

/**
 * Base interface for all items that can be decorated with cells.
 */
interface UiCell {
    /**
     * Declared var so decorateWithCells can assign it on each item in place.
     */
    var cellType: UiCellType
}
