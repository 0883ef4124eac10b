/*
 * Wraps a group name and key for generic filtered search, where it is matched by name and
 * identified by key.
 */
package com.zenlalin.android.core.data.group

import com.zenlalin.android.common.ui.genericsearch.GenericFilterAble
import com.zenlalin.android.common.ui.view.cell.UiCellType

data class GroupsFilterAble(val name: String, val key: String): GenericFilterAble {
    override val id: String
        get() = key
    override val filterValue: String
        get() = name
    override var cellType: UiCellType = UiCellType.SINGLE
    override var isSelected: Boolean = false

    override fun createCopy(): GenericFilterAble = copy()
    /**
     * Ignores isSelected and cellType, so only changes to key or name count as changed content.
     */
    override fun compareContents(other: GenericFilterAble): Boolean = other is GroupsFilterAble && key == other.key && name == other.name
}
