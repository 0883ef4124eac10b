/*
 * Holds one preference key and its value as text, as a list cell whose type defaults to SINGLE.
 */
package com.zenlalin.android.feature.devtools.preferences

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class SharedPreferencesKeyValue(
    val key: String,
    val value: String,
    override var cellType: UiCellType = UiCellType.SINGLE
) : UiCell
