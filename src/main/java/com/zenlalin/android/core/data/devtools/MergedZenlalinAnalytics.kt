/*
 * Holds one analytics record of a given MergedZenlalinAnalyticsType so it can be listed as a UI
 * cell. Its cellType defaults to SINGLE and can be reassigned.
 */
package com.zenlalin.android.core.data.devtools

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class MergedZenlalinAnalytics(
    val id: Long,
    val name: String,
    val description: String?,
    val date: Long,
    val type: MergedZenlalinAnalyticsType,
    override var cellType: UiCellType = UiCellType.SINGLE,
) : UiCell
