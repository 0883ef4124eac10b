/*
 * Cell positions within a stacked list. Each is tied to the background drawable for that position,
 * as chosen by getCellBackground.
 */
package cz.evlera.zenlalin.android.util.ui.cell

import androidx.annotation.DrawableRes
import cz.evlera.zenlalin.android.R

enum class UiCellType(@DrawableRes val backgroundRes: Int) {
    SINGLE(R.drawable.bg_cell_single),
    TOP(R.drawable.bg_cell_top),
    BOTTOM_PAIR(R.drawable.bg_cell_bottom_pair),
    BOTTOM(R.drawable.bg_cell_bottom),
    MIDDLE_LAST(R.drawable.bg_cell_middle_last),
    MIDDLE(R.drawable.bg_cell_middle)
}
