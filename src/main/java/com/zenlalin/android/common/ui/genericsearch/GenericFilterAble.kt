/*
 * Contract an item meets to be prefix-filtered on filterValue, copied, and selected by id in
 * generic search lists.
 */
package com.zenlalin.android.common.ui.genericsearch

import com.zenlalin.android.common.ui.view.cell.UiCell

interface GenericFilterAble: UiCell {
    var isSelected: Boolean
    fun compareContents(other: GenericFilterAble): Boolean
    val filterValue: String
    fun createCopy(): GenericFilterAble
    val id: String
}
