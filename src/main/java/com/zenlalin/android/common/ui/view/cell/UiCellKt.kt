@file:JvmName("UiCellKt")

package com.zenlalin.android.common.ui.view.cell

import androidx.annotation.VisibleForTesting

/**
 * Goes through the list and adds cell background based on the index of the items. The list items
 * must implement [UiCell] interface.
 *
 * @receiver List of items with cell property
 * @return List of items with cell property decorated with cells
 */
fun <T : UiCell> List<T>.decorateWithCells(): List<T> {
    // Sets cellType on the existing items and returns those same instances in a new list. An empty
    // list returns empty.
    return mapIndexed { index, item ->
        item.cellType = getCellBackground(
            position = index,
            itemCount = size
        )
        item
    }
}

/**
 * Returns the appropriate cell type based on the given position and list size. Top and Bottom cell
 * types are not treated individually but it is based on the position of the item.
 *
 * @param position Position of the item for which the cell type is returned
 * @param itemCount Size of the entire list
 * @return Appropriate Cell type of the given item
 */
@VisibleForTesting
fun getCellBackground(position: Int, itemCount: Int): UiCellType {
    // Branch order matters. For four items: TOP, MIDDLE, MIDDLE_LAST, BOTTOM. For three: TOP,
    // MIDDLE_LAST, BOTTOM. A position outside 0 until itemCount falls to MIDDLE.
    return when {
        itemCount == 1 -> {
            UiCellType.SINGLE
        }
        position == 0 && itemCount > 1 ->  {
            UiCellType.TOP;
        }
        // This must stay above the general BOTTOM branch, which would also match.
        position > 0 && itemCount == 2 && (itemCount - 1) == position -> {
            // Last item from a pair of two cells is not the absolute bottom of the containing card.
            UiCellType.BOTTOM_PAIR
        }
        position > 0 && (itemCount - 1) == position -> {
            UiCellType.BOTTOM
        }
        // The cell just above the bottom one, e.g. position 1 of three.
        position > 0 && (itemCount - 2) == position -> {
            UiCellType.MIDDLE_LAST
        }
        else -> UiCellType.MIDDLE
    }
}
