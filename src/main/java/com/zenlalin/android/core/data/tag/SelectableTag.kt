/*
 * A tag with selection state. It is parcelable and serves as a UI cell and a TagSortable through
 * its overridden name.
 */
package com.zenlalin.android.core.data.tag

import android.os.Parcelable

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectableTag(
    val id: Long,
    val color: Int,
    val description: String,
    val key: String,
    override val name: String,
    val isSelected: Boolean,
    override var cellType: UiCellType = UiCellType.SINGLE
) : UiCell, Parcelable, TagSortable {

    /**
     * Drops isSelected and cellType, so the returned Tag always gets the default SINGLE cell type
     * even if this one differs.
     */
    fun toTag() =
        Tag(id, color, description, key, name)
}
