/*
 * Gives each item in a list the cell type for its position, so stacked cells get top, middle and
 * bottom backgrounds.
 */
@file:JvmName("UiCellKt")

package cz.evlera.zenlalin.android.util.ui.cell

/**
 * Sets each item's cell type in place and returns the same instances in the same order. An empty
 * list returns empty.
 */
fun <T : UiCell> List<T>.decorateWithCells(): List<T> {

    return mapIndexed { index, listItem ->
        listItem.cellType = getCellBackground(index, size)
        listItem
    }
}

/**
 * For two items: TOP, BOTTOM_PAIR. For four items: TOP, MIDDLE, MIDDLE_LAST, BOTTOM. BOTTOM_PAIR
 * is tested before BOTTOM so that pairs get their own background.
 */
fun getCellBackground(position: Int, itemCount: Int): UiCellType {

    return when {
        itemCount == 1 -> UiCellType.SINGLE                                             // single
        position == 0 && itemCount > 1 -> UiCellType.TOP                                // top
        position > 0 && itemCount == 2 && itemCount - 1 == position -> UiCellType.BOTTOM_PAIR
        position > 0 && itemCount - 1 == position -> UiCellType.BOTTOM                  // bottom
        position > 0 && itemCount - 2 == position -> UiCellType.MIDDLE_LAST             // middle last
        else -> UiCellType.MIDDLE                                                       // middle
    }
}
