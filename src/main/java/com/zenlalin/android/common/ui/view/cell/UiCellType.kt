package com.zenlalin.android.common.ui.view.cell

import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R

/**
 * Enum class that defines each background for different cell types.
 * @property backgroundRes Resource ID of the drawable background of the given cell type
 */
enum class UiCellType(@DrawableRes val backgroundRes: Int) {
    /**
     * getCellBackground picks a constant by position. Each one supplies the background drawable
     * set on its cell view.
     */
    SINGLE(R.drawable.bg_cell_single),
    TOP(R.drawable.bg_cell_top),
    BOTTOM_PAIR(R.drawable.bg_cell_bottom_pair),
    BOTTOM(R.drawable.bg_cell_bottom),
    MIDDLE_LAST(R.drawable.bg_cell_middle_last),
    MIDDLE(R.drawable.bg_cell_middle)
}
