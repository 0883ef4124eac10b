/*
 * A parcelable tag model shown as a UI cell, whose name satisfies both UiCell and TagSortable.
 * Because cellType is a constructor var, it can change after creation and still counts in equals
 * and hashCode.
 */
package com.zenlalin.android.core.data.tag

import android.os.Parcelable

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Long,
    val color: Int,
    val description: String,
    val key: String,
    override val name: String,
    override var cellType: UiCellType = UiCellType.SINGLE
) : UiCell, Parcelable, TagSortable
