/*
 * Pairs a feature flag's name and on/off state so the flag can be shown as a UI cell.
 */
package com.zenlalin.android.core.data.devtools

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class FeatureFlagGeneric(
    val name: String,
    val enabled: Boolean,
    override var cellType: UiCellType = UiCellType.SINGLE,
) : UiCell
